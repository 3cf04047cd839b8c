/*
 * Remote-service client for the client telemetry service. The base class is given the context,
 * looper, config and listeners. These overrides supply the service descriptor, the start action,
 * the required features, a minimum version, an extra-arguments bundle built from the
 * TelemetryConfig options, and the factory that turns the returned binder into an interface.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;

import feature.FeatureInfo;

import featureset.TelemetryFeatures;

import internal.ClientConfig;
import internal.RemoteServiceClient;
import internal.TelemetryConfig;

public final class TelemetryService extends RemoteServiceClient {
    public final TelemetryConfig options;

    public TelemetryService(Context context, Looper looper, ClientConfig config, TelemetryConfig options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, 270, config, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final FeatureInfo[] getApiFeatures() {
        return TelemetryFeatures.all;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle buildExtraArgs() {
        TelemetryConfig config = this.options;
        // getClass throws NullPointerException here when options is null, before any bundle is
        // built.
        config.getClass();
        Bundle bundle = new Bundle();
        String str = config.apiName;
        // A null apiName leaves the bundle empty rather than storing a null "api" entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface tmp;
        if (binder == null) {
            tmp = null;
        } else {
            // This uses the same descriptor as getServiceDescriptor. An in-process implementation
            // is returned as is only if it is a TelemetryProxy; any other result is wrapped in a
            // new proxy.
            tmp = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (!(tmp instanceof TelemetryProxy)) {
                tmp = new TelemetryProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
            }
        }
        return (IInterface) tmp;
    }
}
