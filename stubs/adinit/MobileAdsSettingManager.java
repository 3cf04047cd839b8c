// Stand-in for Google Mobile Ads' MobileAdsSettingManager: initialises and reports completion to every listener.
package adinit;

import gms.RequestConfiguration;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zo;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    public static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object a = new Object();
    public final ArrayList<InitCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();
    public final RequestConfiguration g = new RequestConfiguration();

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public final void a(Context context) throws RemoteException {
    }

    public final void b() {
    }

    public final void e(Context context) {
        f.statusListener.onComplete(context);
    }

    public final void complete(Context context) {
        synchronized (a) {
            c = false;
            d = true;
            for (InitCompleteListener listener : b) {
                // Each listener gets an empty InitializationStatus in this stub, whereas the SDK's
                // status carries each adapter's state.
                listener.onInitializationComplete(new InitializationStatus());
            }
            b.clear();
        }
    }

    /**
     * Service only stores what its setters receive; in the SDK these calls go over a binder to the
     * ads service.
     */
    public static final class Service {
        public InitStatusCallback statusListener;
        public zo adapterCreator;
        public RequestConfigurationParcel requestConfiguration;

        public final void setStatusListener(InitStatusCallback listener) throws RemoteException {
            statusListener = listener;
        }

        public final void l1(zo creator) throws RemoteException {
            adapterCreator = creator;
        }

        public final void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
