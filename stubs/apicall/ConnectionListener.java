// Stand-in for Play Services' ConnectionCallbacks.
package apicall;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle hint);
}
