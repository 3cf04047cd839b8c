// Stand-in for Google Mobile Ads' IAppEventListener proxy over a remote binder.
package adclient;

import android.os.IBinder;

public final class AppEventReceiverProxy implements AppEventReceiver {
    public final IBinder remote;

    public AppEventReceiverProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
