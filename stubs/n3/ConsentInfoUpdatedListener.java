// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
package n3;

public interface ConsentInfoUpdatedListener {
    void onConsentInfoUpdateSuccess();
}
