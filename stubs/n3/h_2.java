// Stand-in for the User Messaging Platform's consent form: showing it records the answer (obtained).
package n3;

import adinit.InitCompleteListener;

import android.app.Activity;

public final class h_2 {
    public final j_2 forms;

    public h_2(j_2 forms) {
        this.forms = forms;
    }

    public final void a(ConsentFormLoadedListener loaded, InitCompleteListener failure) {
        loaded.onConsentFormLoadSuccess(this);
    }

    public final void show(Activity activity, ConsentFormDismissedListener dismissed) {
        forms.consent.storage.preferences.edit().putInt("consent_status", 3).apply();
        forms.b.set(null);
        dismissed.onConsentFormDismissed();
    }
}
