// Stand-in for Play Services' Api (name, client builder, client key).
package apiclient;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;
import internal.ClientConfig;
import internal.RemoteServiceClient;
import keys.KeyToken;

public final class Api {
    public final String name;
    public final ClientBuilder builder;
    public final KeyToken key;

    public Api(String name, ClientBuilder builder, KeyToken key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public interface ClientBuilder {
        RemoteServiceClient build(Context context, Looper looper, ClientConfig config, ClientOptions options,
                ConnectionListener connectionListener, FailureListener failureListener);
    }
}
