// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
package consentinfo;

public interface ConsentInfoUpdatedListener {
    void onConsentInfoUpdateSuccess();
}
