// Stand-in for Play Services' OnConnectionFailedListener.
package apicall;

public interface FailureListener {
    void onConnectionFailed(String reason);
}
