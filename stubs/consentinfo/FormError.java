// Stand-in for the User Messaging Platform's FormError.
package consentinfo;

import android.util.Log;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final FormError log() {
        Log.w("UserMessagingPlatform", message);
        return this;
    }
}
