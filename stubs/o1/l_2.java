// Stand-in for the User Messaging Platform's consent info updater: required until answered, then obtained.
package o1;

import android.app.Activity;

import java.util.concurrent.Executor;

import n3.j_2;
import n3.k_2;
import n3.s0_2;

public final class l_2 {
    public final s0_2 consent;
    public final j_2 forms;
    public final Object e = (Executor) Runnable::run;

    public l_2(s0_2 consent, j_2 forms) {
        this.consent = consent;
        this.forms = forms;
    }

    public final void update(Activity activity) {
        boolean answered = consent.storage.preferences.getInt("consent_status", 0) == 3;
        if (!answered) {
            consent.storage.preferences.edit().putInt("consent_status", 2).apply();
        }
        forms.b.set(answered ? null : new k_2(activity));
    }
}
