// Stand-in for Google Mobile Ads' IAppEventListener.
package adclient;

import android.os.IInterface;

public interface AppEventReceiver extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";
}
