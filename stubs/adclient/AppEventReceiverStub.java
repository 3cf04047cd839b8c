// Stand-in for Google Mobile Ads' IAppEventListener stub (a local binder).
package adclient;

import android.os.Binder;
import android.os.IBinder;

public class AppEventReceiverStub extends Binder implements AppEventReceiver {
    public AppEventReceiverStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
