/*
 * API client that sends one TelemetryRecord per call. sendRequest builds a task call with method
 * key 0, TelemetryFeatures.primary as its only required feature and auto-resolve turned off, wraps
 * the record in an IndexedCallback as the runner, and passes the built call to execute with 2,
 * returning its AsyncResult.
 */
package telemetry.client;

import android.content.Context;

import apicall.TaskCallBuilder;

import apiclient.Api;
import apiclient.ApiClient;
import apiclient.ApiSettings;
import apiclient.ClientOptions;

import callbacks.IndexedCallback;

import feature.FeatureInfo;

import featureset.TelemetryFeatures;

import internal.TelemetryRecord;

import keys.KeyToken;

import tasks.AsyncResult;

public final class TelemetryClient extends ApiClient {

    public static final Api API = new Api(
            "ClientTelemetry.API",
            new TelemetryClientBuilder(0),
            new KeyToken(18));

    public TelemetryClient(Context context, Api apiInfo, ClientOptions options, ApiSettings settings) {
        super(context, apiInfo, options, settings);
    }

    public final AsyncResult sendRequest(TelemetryRecord record) {
        TaskCallBuilder builder = new TaskCallBuilder();
        builder.methodKey = 0;
        builder.features = new FeatureInfo[] { TelemetryFeatures.primary };
        builder.autoResolve = false;
        builder.runner = new IndexedCallback(20, record);
        return execute(2, builder.build());
    }
}
