/*
 * One class serves two callback roles, chosen by index. As a reward listener with index 25, it
 * adds 15 to a GameActivity's help count and refreshes the counter text. As a remote-call runner
 * with index 20, it writes a telemetry record's version and event list into a one-way transaction
 * with code 1, then completes the result with null. Any other index returns without acting on
 * either path.
 */
package callbacks;

import android.os.Parcel;
import android.os.RemoteException;

import apicall.TaskCallBuilder;

import com.drametro.ttsislami.GameActivity;

import gms.RewardListener;

import internal.RemoteServiceClient;
import internal.TelemetryRecord;

import tasks.AsyncResult;

import telemetry.client.TelemetryProxy;

public final class IndexedCallback implements RewardListener, TaskCallBuilder.Runner {

    public final int index;
    public final Object target;

    public IndexedCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward() {
        switch (this.index) {
            case 25: {
                GameActivity activity = (GameActivity) this.target;
                activity.helpCount = activity.helpCount + 15;
                // helpCount is boxed, so toString renders the updated number, for example 0
                // becomes "15".
                activity.helpCountView.setText(activity.helpCount.toString());
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void run(RemoteServiceClient client, AsyncResult result) throws RemoteException {
        switch (this.index) {
            case 20: {
                TelemetryRecord record = (TelemetryRecord) this.target;
                TelemetryProxy service = (TelemetryProxy) client.getServiceInterface();
                Parcel data = service.obtainData();
                data.writeInt(record.version());
                data.writeStringList(record.events());
                service.transactOneway(1, data);
                // The result is completed right after the send; no reply is read.
                result.complete(null);
                return;
            }
            default:
                return;
        }
    }
}
