package androidx.constraintlayout.widget;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

/** ConstraintSet under the short name ConstraintSetParser uses: k(context, parser) is load(context, parser). */
public final class l extends ConstraintSet {
    public final void k(Context context, XmlPullParser parser) {
        load(context, parser);
    }
}
