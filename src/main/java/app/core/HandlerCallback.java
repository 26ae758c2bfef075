/*
 * Handler callback whose mode picks one of two behaviours. Mode 0 throws what yc1.h returns for
 * message.obj when message.what is 0 or 1. Any other mode recycles the Resource carried by a
 * message with what 1 and reports it as handled.
 */
package app.core;

import app.core.yc1;

import android.os.Handler;
import com.bumptech.glide.load.engine.Resource;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final int mode;

    public HandlerCallback(int i) {
        this.mode = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                {
                    int what = message.what;
                    if (what == 0) {
                        throw yc1.h(message.obj);
                    }
                    if (what == 1) {
                        throw yc1.h(message.obj);
                    }
                    // Returning false lets the Handler pass the message on to its own
                    // handleMessage.
                    return false;
                }
            default:
                {
                    int what = message.what;
                    boolean handled = true;
                    // For what 1, message.obj must be a Resource, or the cast fails.
                    if (what == 1) {
                        ((Resource) message.obj).recycle();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
