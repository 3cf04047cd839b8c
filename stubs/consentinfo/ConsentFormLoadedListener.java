// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package consentinfo;

public interface ConsentFormLoadedListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
