// Stand-in for the Play Services app's client-telemetry service (a local binder).
package internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TelemetryServiceHost extends Binder {
    public static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static volatile TelemetryServiceHost installed = new TelemetryServiceHost(203400000);
    public final int apkVersion;
    public final List<TelemetryRecord> records = new CopyOnWriteArrayList<>();
    public Bundle lastExtras;

    public TelemetryServiceHost(int apkVersion) {
        this.apkVersion = apkVersion;
    }

    public static TelemetryServiceHost find(String action) {
        return ACTION.equals(action) ? installed : null;
    }

    /**
     * Hands back itself, so transactions run in this process, synchronously even when one-way.
     */
    public final IBinder bind(String descriptor, Bundle extras) {
        lastExtras = extras;
        return DESCRIPTOR.equals(descriptor) ? this : null;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        records.add(new TelemetryRecord(data.readInt(), data.createStringArrayList()));
        return true;
    }
}
