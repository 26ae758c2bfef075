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
 * Context alone, they hold the version code and version name.
 */
public final class ConstraintSetParser {
    public final Object context;
    public int currentId;
    public int currentState;
    public Object variants;
    public Object constraintSets;

    /**
     * constraintSets and variants start null here, so getVersionName loads them lazily.
     */
    public ConstraintSetParser(Context context) {
        this.currentState = 0;
        this.context = context;
    }

    /**
     * In this form, context holds the layout rather than a Context, so the package and version
     * methods only work on instances built with the other constructor.
     */
    public ConstraintSetParser(Context context, ConstraintLayout layout, int resourceId) {
        this.currentId = -1;
        this.currentState = -1;
        this.constraintSets = new SparseArray();
        this.variants = new SparseArray();
        this.context = layout;
        androidx.constraintlayout.widget.f state = null;
        XmlResourceParser xml = context.getResources().getXml(resourceId);
        // An XmlPullParserException or IOException stops the loop, and entries stored before it
        // remain. A NumberFormatException from parseIdAttributes is not caught.
        try {
            int eventType = xml.getEventType();
            while (true) {
                // In XmlPullParser, 1 is END_DOCUMENT, 0 is START_DOCUMENT and 2 is START_TAG.
                if (eventType == 1) break;
                switch (eventType) {
                    case 0:
                        xml.getName();
                        break;
                    case 2:
                        String name = xml.getName();
                        int i;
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
                                // Each State becomes the current one, and later Variant tags
                                // attach to it. A Variant that appears before any State is parsed
                                // and then dropped.
                                state = new androidx.constraintlayout.widget.f(context, xml);
                                ((SparseArray) this.constraintSets).put(state.a, state);
                                break;
                            case 3:
                                androidx.constraintlayout.widget.g variant = new androidx.constraintlayout.widget.g(context, xml);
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
        }
    }

    /**
     * Returns senderId if it is set. Otherwise returns applicationId, unless it starts with "1:",
     * in which case the second colon-separated part is returned. For example, "1:1234:android:x"
     * gives "1234", while "1:" and "1::x" give null.
     */
    public static String getAppId(com.google.firebase.a_2 firebaseApp) {
        firebaseApp.a();
        AppOptions options = firebaseApp.c;
        String senderId = options.senderId;
        if (senderId != null) {
            return senderId;
        }
        firebaseApp.a();
        String applicationId = options.applicationId;
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        String[] split = applicationId.split(":");
        if (split.length < 2) {
            return null;
        }
        String projectNumber = split[1];
        return projectNumber.isEmpty() ? null : projectNumber;
    }

    /**
     * If the package info cannot be found, the fields stay null and every call tries again.
     */
    public final synchronized String getVersionName() {
        if (this.constraintSets == null) {
            loadVersionInfo();
        }
        return (String) this.constraintSets;
    }

    public final PackageInfo getPackageInfo2(String str) {
        try {
            return ((Context) this.context).getPackageManager().getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            int length = String.valueOf(e).length();
            new StringBuilder(length + 23);
            return null;
        }
    }

    public void parseIdAttributes(Context context, XmlResourceParser parser) {
        // A fresh set is built for each tag. Only the first id attribute counts, and a tag with no
        // id stores nothing.
        androidx.constraintlayout.widget.l constraintSet = new androidx.constraintlayout.widget.l();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int sConstraintSetId2 = -1;
                // The resource name after the first slash is looked up, so "@+id/start" looks up
                // "start".
                if (attributeValue.contains("/")) {
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    sConstraintSetId2 = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                }
                // With no slash, the text after the first character is parsed as an integer, so
                // "x42" gives 42. Non-numeric text throws.
                if (sConstraintSetId2 == -1 && attributeValue.length() > 1) {
                    sConstraintSetId2 = Integer.parseInt(attributeValue.substring(1));
                }
                constraintSet.k(context, parser);
                ((SparseArray) this.variants).put(sConstraintSetId2, constraintSet);
                return;
            }
        }
    }

    /**
     * Stores versionCode as a string in constraintSets and versionName in variants. If no package
     * info is found, both fields are left unchanged.
     */
    public final synchronized void loadVersionInfo() {
        PackageInfo packageInfo = getPackageInfo2(((Context) this.context).getPackageName());
        if (packageInfo != null) {
            this.constraintSets = Integer.toString(packageInfo.versionCode);
            this.variants = packageInfo.versionName;
        }
    }
}
