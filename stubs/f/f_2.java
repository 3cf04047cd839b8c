// Stand-in for appcompat's minified AlertController.AlertParams: the icon, negative and neutral buttons.
package f;

import android.content.DialogInterface;

public final class f_2 {
    public int c;
    public String j, l;
    public DialogInterface.OnClickListener k, m;
}
