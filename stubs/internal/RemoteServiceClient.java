// Stand-in for Play Services' GmsClient.
package internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;
import feature.FeatureInfo;

public abstract class RemoteServiceClient {
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;
    public IInterface service;

    public RemoteServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
            ConnectionListener connectionListener, FailureListener failureListener) {
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract FeatureInfo[] getApiFeatures();
    public abstract int getMinApkVersion();
    public abstract Bundle buildExtraArgs();
    public abstract String getServiceDescriptor();
    public abstract boolean requiresGooglePlayServices();
    public abstract String getStartServiceAction();
    public abstract IInterface createServiceInterface(IBinder binder);

    /**
     * Binds synchronously and reports failure to the listener at once, unlike GmsClient, whose
     * connection completes asynchronously through a service connection.
     */
    public final boolean connect() {
        TelemetryServiceHost host = TelemetryServiceHost.find(getStartServiceAction());
        IBinder binder = host == null || requiresGooglePlayServices() && host.apkVersion < getMinApkVersion()
                ? null : host.bind(getServiceDescriptor(), buildExtraArgs());
        if (binder == null) {
            failureListener.onConnectionFailed("cannot bind " + getStartServiceAction());
            return false;
        }
        service = createServiceInterface(binder);
        connectionListener.onConnected(null);
        return true;
    }

    public final IInterface getServiceInterface() {
        return service;
    }
}
