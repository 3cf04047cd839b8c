// Stand-in for Google Mobile Ads' RequestConfiguration: -1 is unset.
package gms;

public final class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
