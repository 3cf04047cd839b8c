// Stand-in for the ads SDK's minified AlertDialog.Builder: hands on to androidx.appcompat's AlertDialog.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import f.f_2;

public final class lp0 {
    public final Context context;
    public final f_2 l = new f_2();
    public String title, message, positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public boolean cancelable = true;

    public lp0(Context context) {
        this.context = context;
    }

    public final void q(String title) {
        this.title = title;
    }

    public final void n(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void o(String message) {
        this.message = message;
    }

    public final void p(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public final AlertDialog h() {
        return new AlertDialog.Builder(context).setIcon(l.c).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(l.j, l.k)
                .setNeutralButton(l.l, l.m).create();
    }
}
