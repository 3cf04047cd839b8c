// Stand-in for Play Services' Api (name, client builder, client key).
package androidx.activity.result;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionListener;
import apicall.FailureListener;
import apiclient.ClientOptions;
import internal.ClientConfig;
import internal.RemoteServiceClient;
import keys.KeyToken;

public final class d_2 {
    public final String name;
    public final ClientBuilder builder;
    public final KeyToken key;

    public d_2(String name, ClientBuilder builder, KeyToken key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public interface ClientBuilder {
        RemoteServiceClient build(Context context, Looper looper, ClientConfig config, ClientOptions options,
                ConnectionListener connectionListener, FailureListener failureListener);
    }
}
