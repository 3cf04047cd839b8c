// Stand-in for the User Messaging Platform's consent info update task: posts its success to the main thread.
package x1;

import adinit.InitCompleteListener;

import android.app.Activity;

import n3.ConsentInfoUpdatedListener;
import n3.w_2;

import o1.l_2;

import s3.b_2;

public final class n_2 implements Runnable {
    public final l_2 updater;
    public final Activity activity;
    public final b_2 parameters;
    public final InitCompleteListener failure;
    public final ConsentInfoUpdatedListener success;

    public n_2(l_2 updater, Activity activity, b_2 parameters, InitCompleteListener failure,
            ConsentInfoUpdatedListener success) {
        this.updater = updater;
        this.activity = activity;
        this.parameters = parameters;
        this.failure = failure;
        this.success = success;
    }

    @Override
    public final void run() {
        updater.update(activity);
        w_2.a.post(success::onConsentInfoUpdateSuccess);
    }
}
