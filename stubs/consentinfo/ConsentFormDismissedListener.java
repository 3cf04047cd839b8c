// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener.
package consentinfo;

public interface ConsentFormDismissedListener {
    void onConsentFormDismissed();
}
