// Stand-in for the User Messaging Platform's consent info update task: posts its success to the main thread.
package consentinfo;

import adinit.InitCompleteListener;

import android.app.Activity;

public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentInfoUpdater updater;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final InitCompleteListener failure;
    public final ConsentInfoUpdatedListener success;

    public ConsentInfoUpdateTask(ConsentInfoUpdater updater, Activity activity, ConsentRequestParameters parameters,
            InitCompleteListener failure, ConsentInfoUpdatedListener success) {
        this.updater = updater;
        this.activity = activity;
        this.parameters = parameters;
        this.failure = failure;
        this.success = success;
    }

    @Override
    public final void run() {
        // Unlike the real update, no server request is made and the failure listener is never
        // called.
        updater.update(activity);
        MainThread.handler.post(success::onConsentInfoUpdateSuccess);
    }
}
