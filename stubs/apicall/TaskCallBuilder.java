// Stand-in for Play Services' TaskApiCall.Builder (build() gives the call to run).
package apicall;

import android.os.RemoteException;

import feature.FeatureInfo;
import internal.RemoteServiceClient;
import tasks.AsyncResult;

public final class TaskCallBuilder {
    public int methodKey;
    public FeatureInfo[] features = {};
    public boolean autoResolve = true;
    public Runner runner;

    /**
     * Returns this builder itself, whereas Play Services' build() gives a new TaskApiCall.
     */
    public final TaskCallBuilder build() {
        return this;
    }

    public interface Runner {
        void run(RemoteServiceClient client, AsyncResult result) throws RemoteException;
    }
}
