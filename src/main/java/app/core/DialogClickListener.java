/*
 * Handles a dialog button press according to kind. Kind 0 stores the pressed button's value in an
 * AtomicInteger, kind 1 calls proceed on a ConfigRequest, and any other kind opens a fixed support
 * page with the target used as a Context.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Its runtime type must match kind, or the casts in onClick throw ClassCastException.
     */
    public final Object target;
   

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int value) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                com.google.android.gms.ads.internal.util.b util = AdsGlobalState.instance.utilities;
                com.google.android.gms.ads.internal.util.b.q(((Context)this.target), Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
            ((ConfigRequest)this.target).proceed();
            return;
        }
        ((AtomicInteger)this.target).set(value);
    }
}
