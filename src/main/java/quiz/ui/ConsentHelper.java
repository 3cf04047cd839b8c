/*
 * Starts the consent flow for the MainActivity held as the owner of a HostRef, reading the consent
 * state's ready flag under its lock before showing the consent form.
 */
package quiz.ui;

import com.drametro.ttsislami.MainActivity;

import consentinfo.ConsentState;

import host.HostRef;

public final class ConsentHelper {

    public final HostRef consentForm;

    public ConsentHelper(HostRef consentForm) {
        this.consentForm = consentForm;
    }

    public final void showConsentFlow() {
        HostRef form = this.consentForm;
        MainActivity mainActivity = (MainActivity) form.owner;
        ConsentState consentState = mainActivity.consentInformation;
        boolean canRequestAds;
        synchronized (consentState.lock) {
            canRequestAds = consentState.ready;
        }
        // The form is shown whether or not ready is true.
        if (canRequestAds) {
            consentState.storage.preferences.getInt("consent_status", 0);
        }
        ((MainActivity) form.owner).showConsentForm();
    }
}
