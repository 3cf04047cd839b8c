// Stand-in for the User Messaging Platform's consent info updater: required until answered, then obtained.
package consentinfo;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class ConsentInfoUpdater {
    public final ConsentInformation consent;
    public final FormLoader forms;
    public final Executor executor = Runnable::run;

    public ConsentInfoUpdater(ConsentInformation consent, FormLoader forms) {
        this.consent = consent;
        this.forms = forms;
    }

    public final void update(Activity activity) {
        boolean answered = consent.storage.preferences.getInt("consent_status", 0) == 3;
        // Unlike UMP, which asks its server, consent is always required until obtained.
        if (!answered) {
            consent.storage.preferences.edit().putInt("consent_status", 2).apply();
        }
        forms.activity.set(answered ? null : new FormActivity(activity));
    }
}
