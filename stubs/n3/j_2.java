// Stand-in for the User Messaging Platform's form loader: b holds the activity while a form is needed.
package n3;

import consentinfo.ConsentState;

import java.util.concurrent.atomic.AtomicReference;

import k.c0_2;

public final class j_2 {
    public final ConsentState consent;
    public final o0_2 a;
    public final AtomicReference<k_2> b = new AtomicReference<>();

    public j_2(ConsentState consent) {
        this.consent = consent;
        a = new o0_2(new c0_2(this));
    }
}
