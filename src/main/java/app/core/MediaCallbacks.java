package app.core;

import android.content.Context;

import app.core.Bw0;
import app.core.Dg1;
import app.core.Kw0;
import app.core.dx0;

/**
 * bind is the only member given an Android Context; the others take app types.
 */
public interface MediaCallbacks {
    void bind(Context context, Bw0 callbacks);

    boolean accepts(Dg1 intent);

    boolean canPlay(Kw0 context);

    boolean canHandle(Kw0 context);

    void setActive(Bw0 callbacks, boolean value);

    void release();

    boolean isReady();

    void onEvent(dx0 event);
}
