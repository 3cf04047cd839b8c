/*
 * Client factory for the telemetry API. build wraps all of its arguments in a new TelemetryService
 * on each call. It casts the options to TelemetryConfig, so passing any other ClientOptions type
 * throws ClassCastException.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;

import apiclient.Api;
import apiclient.ClientOptions;

import internal.ClientConfig;
import internal.RemoteServiceClient;
import internal.TelemetryConfig;

public final class TelemetryClientBuilder implements Api.ClientBuilder {

    public final int index;

    public TelemetryClientBuilder(int index) {
        this.index = index;
    }

    @Override
    public final RemoteServiceClient build(Context context, Looper looper, ClientConfig config, ClientOptions options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        return new TelemetryService(context, looper, config, (TelemetryConfig) options, connectionListener, failureListener);
    }
}
