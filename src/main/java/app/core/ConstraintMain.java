package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The scene transitions belong to: its defaults and the constraint sets by id.
 */
public final class ConstraintMain {
    public int defaultDuration = 400;
    public int defaultLayoutDuringTransition = 0;
    public final SparseArray constraintSets = new SparseArray();

    /**
     * Reads the first ConstraintSet element of the xml resource and keeps it under its android:id
     * (or the resource id when it has none). Returns the id it is kept under.
     */
    public final int loadConstraintSet(Context context, int resourceId) {
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "ConstraintSet".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", resourceId);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.load(context, parser);
                    constraintSets.put(id, constraintSet);
                    return id;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Error parsing constraint set " + resourceId, e);
        } finally {
            parser.close();
        }
        return -1;
    }
}
