// Stand-in for Play Services' GoogleApi.
package apiclient;

import android.content.Context;
import android.os.RemoteException;

import apicall.TaskCallBuilder;
import internal.ClientConfig;
import internal.RemoteServiceClient;
import tasks.AsyncResult;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final ClientOptions options;

    public ApiClient(Context context, Api api, ClientOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /**
     * Connects a new client and runs the call on the calling thread, unlike GoogleApi, which
     * dispatches asynchronously.
     */
    public final AsyncResult execute(int method, TaskCallBuilder call) {
        AsyncResult result = new AsyncResult();
        RemoteServiceClient client = api.builder.build(context, context.getMainLooper(), new ClientConfig(),
                options, hint -> {}, reason -> result.fail(new IllegalStateException(reason)));
        if (client.connect()) {
            try {
                call.runner.run(client, result);
            } catch (RemoteException e) {
                result.fail(e);
            }
        }
        return result;
    }
}
