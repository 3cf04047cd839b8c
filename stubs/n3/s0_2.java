// Stand-in for the User Messaging Platform's ConsentInformation, with its info updater.
package n3;

import android.content.Context;

import consentinfo.ConsentState;

import o1.l_2;

public final class s0_2 extends ConsentState {
    public final j_2 forms;
    public final l_2 b;

    public s0_2(Context context) {
        super(context);
        forms = new j_2(this);
        b = new l_2(this, forms);
    }
}
