/*
 * Reads the app's version code and name from the PackageManager on first request and keeps them in
 * two untyped fields. It also parses the id attribute of a layout XML element into a map keyed by
 * resource id. loadVersionInfo fills the version fields, and getVersionName calls it while
 * constraintSets is still null. Both methods are synchronized on the instance, so the check and
 * the load don't interleave.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The fields have two roles. Built from a layout, they hold parsed constraint data; built from a
 * Context alone, they hold the version code and version name. The layout form's constructor and getAppId stand in
 * ConstraintSetParserLibraryKinds, out of the build.
 */
public final class ConstraintSetParser {
    /**
     * Held as Object and cast to Context at each use.
     */
    public final Object context;
    public int currentId;
    public int currentState;
    public Object variants;
    public Object constraintSets;

    public ConstraintSetParser(Context context) {
        this.currentState = 0;
        this.context = context;
    }

    /**
     * Returns null when the package lookup failed; the next call then tries the lookup again,
     * because constraintSets is still null.
     */
    public final synchronized String getVersionName() {
        if (this.constraintSets == null) {
            loadVersionInfo();
        }
        return (String) this.variants;
    }

    /**
     * Looks up the named package with no extra flags; an unknown name gives null instead of an
     * exception.
     */
    public final PackageInfo getPackageInfo2(String str) {
        try {
            return ((Context) this.context).getPackageManager().getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            int length = String.valueOf(e).length();
            new StringBuilder(length + 23);
            return null;
        }
    }

    /**
     * Handles only the first attribute named id and returns right after storing it; with no id
     * attribute it does nothing. variants must already hold a SparseArray at this point.
     */
    public void parseIdAttributes(Context context, XmlResourceParser parser) {
        androidx.constraintlayout.widget.l constraintSet = new androidx.constraintlayout.widget.l();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int sConstraintSetId2 = -1;
                // A value such as "@+id/title" is resolved by name: the text after the first
                // slash, "title", is looked up as an id in the app's package.
                if (attributeValue.contains("/")) {
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    sConstraintSetId2 = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                }
                // A value with no slash, such as "@42", falls back to parsing everything after the
                // first character, which gives 42; a non-numeric rest throws
                // NumberFormatException.
                if (sConstraintSetId2 == -1 && attributeValue.length() > 1) {
                    sConstraintSetId2 = Integer.parseInt(attributeValue.substring(1));
                }
                constraintSet.k(context, parser);
                ((SparseArray) this.variants).put(sConstraintSetId2, constraintSet);
                return;
            }
        }
    }

    public final synchronized void loadVersionInfo() {
        PackageInfo packageInfo = getPackageInfo2(((Context) this.context).getPackageName());
        if (packageInfo != null) {
            // The version code is stored as decimal text, so 17 becomes "17". If the lookup gave
            // null, both fields keep their old values.
            this.constraintSets = Integer.toString(packageInfo.versionCode);
            this.variants = packageInfo.versionName;
        }
    }
}
