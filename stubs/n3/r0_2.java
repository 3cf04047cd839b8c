// Stand-in for the User Messaging Platform's FormError.
package n3;

import android.util.Log;

public final class r0_2 {
    public final int code;
    public final String message;

    public r0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final r0_2 a() {
        Log.w("UserMessagingPlatform", message);
        return this;
    }
}
