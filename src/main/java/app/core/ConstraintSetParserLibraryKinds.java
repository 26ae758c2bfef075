/*
 * Walks a layout-description XML resource with a pull parser and fills two id-keyed SparseArrays,
 * and separately derives an app id string from a Firebase app's options. The constructor reads
 * events until the end of the document. It creates an f for each State element and attaches each
 * later Variant's g to the most recent f. It passes ConstraintSet elements on to
 * parseIdAttributes. getAppId stands alone and shares no state with the constructor.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * ConstraintSetParser's layout-description constructor and getAppId, kept here verbatim. The constructor builds
 * constraintlayout's package-private ConstraintLayoutStates.State and ConstraintLayoutStates.Variant (shrunk f and g);
 * getAppId calls FirebaseApp's private checkNotDeleted() and reads its private options (a() and c on
 * com.google.firebase.a_2). They stay out of the build; nothing the app runs builds a ConstraintSetParser this way.
 */
final class ConstraintSetParserLibraryKinds {
    public final Object context;
    public int currentId;
    public int currentState;
    public Object variants;
    public Object constraintSets;

    ConstraintSetParserLibraryKinds(Context context, ConstraintLayout layout, int resourceId) {
        // Both ids start at -1, and the constructor never changes them.
        this.currentId = -1;
        this.currentState = -1;
        this.constraintSets = new SparseArray();
        this.variants = new SparseArray();
        this.context = layout;
        androidx.constraintlayout.widget.f state = null;
        XmlResourceParser xml = context.getResources().getXml(resourceId);
        try {
            int eventType = xml.getEventType();
            // Event codes follow XmlPullParser: 0 is start of document, 1 end of document, 2 start
            // tag; end tags and text just advance with next().
            while (true) {
                if (eventType == 1) break;
                switch (eventType) {
                    case 0:
                        xml.getName();
                        break;
                    case 2:
                        String name = xml.getName();
                        int i;
                        // Tag names map to a local code so one switch can handle them; unknown
                        // names get -1 and, like layoutDescription and StateSet, do nothing.
                        switch (name) {
                            case "ConstraintSet": i = 4; break;
                            case "State": i = 2; break;
                            case "StateSet": i = 1; break;
                            case "layoutDescription": i = 0; break;
                            case "Variant": i = 3; break;
                            default: i = -1; break;
                        }
                        switch (i) {
                            case 0:
                            case 1:
                                break;
                            case 2:
                                // state is kept past this element so later Variant elements attach
                                // to it; each f is stored in constraintSets under its a field.
                                state = new androidx.constraintlayout.widget.f(context, xml);
                                ((SparseArray) this.constraintSets).put(state.a, state);
                                break;
                            case 3:
                                androidx.constraintlayout.widget.g variant = new androidx.constraintlayout.widget.g(context, xml);
                                // A Variant met before any State is parsed and then dropped.
                                if (state != null) {
                                    state.b.add(variant);
                                    break;
                                }
                                break;
                            case 4:
                                parseIdAttributes(context, xml);
                                break;
                        }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException e) {
        } catch (IOException e) {
        } finally {
            // The parser is closed on every path: normal end of document, or an exception that
            // stopped the loop early.
            xml.close();
        }
    }

    public static String getAppId(com.google.firebase.a_2 firebaseApp) {
        firebaseApp.a();
        AppOptions options = firebaseApp.c;
        String senderId = options.senderId;
        // A non-null senderId is returned at once; only without one is the application id
        // examined.
        if (senderId != null) {
            return senderId;
        }
        firebaseApp.a();
        String applicationId = options.applicationId;
        // An application id that doesn't start with "1:" is returned unchanged.
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        // For "1:1234:android:ab" the split gives ["1","1234","android","ab"] and "1234" is
        // returned; "1:" splits to just ["1"] because trailing empty strings are dropped, so null
        // comes back.
        String[] split = applicationId.split(":");
        if (split.length < 2) {
            return null;
        }
        String projectNumber = split[1];
        // An empty second field, as in "1::x", also yields null.
        return projectNumber.isEmpty() ? null : projectNumber;
    }

}
