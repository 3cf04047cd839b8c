// Stand-in for the User Messaging Platform's consent form: showing it records the answer (obtained).
package consentinfo;

import adinit.InitCompleteListener;

import android.app.Activity;

public final class ConsentForm {
    public final FormLoader forms;

    public ConsentForm(FormLoader forms) {
        this.forms = forms;
    }

    /**
     * Always succeeds at once here; the failure listener is never called.
     */
    public final void load(ConsentFormLoadedListener loaded, InitCompleteListener failure) {
        loaded.onConsentFormLoadSuccess(this);
    }

    /**
     * Shows no UI here; it only stores the answered status and dismisses.
     */
    public final void show(Activity activity, ConsentFormDismissedListener dismissed) {
        forms.consent.storage.preferences.edit().putInt("consent_status", 3).apply();
        forms.activity.set(null);
        dismissed.onConsentFormDismissed();
    }
}
