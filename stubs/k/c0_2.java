// Stand-in for the User Messaging Platform's consent form builder.
package k;

import n3.h_2;
import n3.j_2;
import n3.k_2;
import n3.o0_2;

public final class c0_2 {
    public final j_2 forms;
    public k_2 l_3;
    public o0_2 n;

    public c0_2(j_2 forms) {
        this.forms = forms;
    }

    public final c0_2 D() {
        n = new o0_2(new h_2(forms));
        return this;
    }
}
