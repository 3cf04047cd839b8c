/*
 * Subclass that passes its binder, descriptor and type unchanged to its superclass.
 */
package telemetry.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.wd;

public final class TelemetryProxy extends wd {
    public TelemetryProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
