// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener.
package n3;

public interface ConsentFormDismissedListener {
    void onConsentFormDismissed();
}
