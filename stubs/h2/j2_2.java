// Stand-in for Google Mobile Ads' MobileAdsSettingManager: initialises and reports completion to every listener.
package h2;

import gms.RequestConfiguration;

import adinit.InitCompleteListener;
import adinit.InitializationStatus;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zo;

import java.util.ArrayList;

public final class j2_2 {
    public static final j2_2 instance = new j2_2();
    public final Object a = new Object();
    public final ArrayList<InitCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();
    public final RequestConfiguration g = new RequestConfiguration();

    public static j2_2 c() {
        return instance;
    }

    public final void a(Context context) throws RemoteException {
    }

    public final void b() {
    }

    public final void e(Context context) {
        f.statusListener.a(context);
    }

    public final void complete(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            for (InitCompleteListener listener : b) {
                listener.onInitializationComplete(new InitializationStatus());
            }
            b.clear();
        }
    }

    public static final class Service {
        public i2_2 statusListener;
        public zo adapterCreator;
        public v2_2 requestConfiguration;

        public final void j1(i2_2 listener) throws RemoteException {
            statusListener = listener;
        }

        public final void l1(zo creator) throws RemoteException {
            adapterCreator = creator;
        }

        public final void r1(v2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
