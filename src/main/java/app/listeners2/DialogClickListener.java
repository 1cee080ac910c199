/*
 * Dialog button handler keyed by kind: kinds 0 and 1 only dismiss the dialog, and any other kind
 * passes the context of a ContextHolder target, with a fixed web Uri, to ads utility calls.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.zzt;

import ads.ContextHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                // Only this branch reads target, which must then be a ContextHolder; for kinds 0
                // and 1 it can be any object.
                zzt.zzp();
                com.google.android.gms.ads.internal.util.zzt.zzT(((ContextHolder) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
}
