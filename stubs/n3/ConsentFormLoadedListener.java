// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package n3;

public interface ConsentFormLoadedListener {
    void onConsentFormLoadSuccess(h_2 consentForm);
}
