// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package consentinfo;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public Object adMobAppId;
    public Object debugSettings;
}
