/*
 * Holds one transition of a motion scene: its start and end constraint sets, interpolator,
 * duration, stagger, auto-transition mode, path arc, layout mode and flags. It is built in one of
 * three ways: from two constraint set ids, as a copy of another transition's motion settings, or
 * by reading a Transition element's attributes from XML. Each constructor first sets the same
 * defaults and then overlays the owning scene's defaults. While parsing, constraint sets
 * referenced by the transition are loaded and registered in the scene's constraintSets.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import java.util.ArrayList;

public final class TransitionData {
    public int id;
    public boolean startUnspecified;
    public int constraintSetEnd;
    public int constraintSetStart;
    // -2: interpolator from a resource, -1: from a string, otherwise a built-in type
    public int interpolator;
    public String interpolatorString;
    public int interpolatorId;
    public int duration;
    public float stagger;
    /**
     * A copied transition gets the same list object as the original, not a copy, so changes
     * through either are seen by both.
     */
    public ArrayList sharedItems;
    public TransitionResponse response;
    public final ArrayList items;
    public int autoTransition;
    public boolean disable;
    public int pathMotionArc;
    public int layoutDuringTransition;
    public int transitionFlags;
    public final ConstraintMain motionScene;

    /**
     * The 400 ms duration and the 0 layout mode set as defaults are replaced by the scene's
     * defaults at the end.
     */
    public TransitionData(ConstraintMain constraintMain, int constraintSetStart, int constraintSetEnd) {
        id = -1;
        startUnspecified = false;
        this.constraintSetEnd = -1;
        this.constraintSetStart = -1;
        interpolator = 0;
        interpolatorString = null;
        interpolatorId = -1;
        duration = 400;
        stagger = 0.0F;
        sharedItems = new ArrayList<>();
        response = null;
        items = new ArrayList<>();
        autoTransition = 0;
        disable = false;
        pathMotionArc = -1;
        layoutDuringTransition = 0;
        transitionFlags = 0;
        id = -1;
        this.motionScene = constraintMain;
        this.constraintSetStart = constraintSetStart;
        this.constraintSetEnd = constraintSetEnd;
        duration = constraintMain.defaultDuration;
        layoutDuringTransition = constraintMain.defaultLayoutDuringTransition;
    }

    /**
     * Copies the path arc, interpolator, duration, stagger, shared items and layout mode from the
     * other transition. It does not copy its id, constraint set ids, auto-transition, disable flag
     * or flags. With a null other, the scene's default duration is taken and
     * layoutDuringTransition stays 0.
     */
    public TransitionData(ConstraintMain constraintMain, TransitionData other) {
        id = -1;
        startUnspecified = false;
        constraintSetEnd = -1;
        constraintSetStart = -1;
        interpolator = 0;
        interpolatorString = null;
        interpolatorId = -1;
        duration = 400;
        stagger = 0.0F;
        sharedItems = new ArrayList<>();
        response = null;
        items = new ArrayList<>();
        autoTransition = 0;
        disable = false;
        pathMotionArc = -1;
        layoutDuringTransition = 0;
        transitionFlags = 0;
        this.motionScene = constraintMain;
        duration = constraintMain.defaultDuration;
        if (other != null) {
            pathMotionArc = other.pathMotionArc;
            interpolator = other.interpolator;
            interpolatorString = other.interpolatorString;
            interpolatorId = other.interpolatorId;
            duration = other.duration;
            sharedItems = other.sharedItems;
            stagger = other.stagger;
            layoutDuringTransition = other.layoutDuringTransition;
        }
    }

    public TransitionData(ConstraintMain constraintMain, Context context, XmlResourceParser parser) {
        id = -1;
        startUnspecified = false;
        constraintSetEnd = -1;
        constraintSetStart = -1;
        interpolator = 0;
        interpolatorString = null;
        interpolatorId = -1;
        duration = 400;
        stagger = 0.0F;
        sharedItems = new ArrayList<>();
        response = null;
        items = new ArrayList<>();
        autoTransition = 0;
        disable = false;
        pathMotionArc = -1;
        layoutDuringTransition = 0;
        transitionFlags = 0;
        // Scene defaults are applied before parsing, so any attribute in the XML overrides them.
        duration = constraintMain.defaultDuration;
        layoutDuringTransition = constraintMain.defaultLayoutDuringTransition;
        this.motionScene = constraintMain;
        // Only attributes actually present in the XML appear in the index loop, so absent ones
        // keep their defaults.
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Transition);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            int endAttribute = R.styleable.Transition_constraintSetEnd;
            SparseArray constraintSets = constraintMain.constraintSets;
            if (index == endAttribute) {
                constraintSetEnd = array.getResourceId(index, -1);
                // A layout reference is turned into a new ConstraintSet and stored in the scene
                // under the same id. An xml reference is loaded by the scene, and the id it
                // returns replaces the one read.
                String resourceTypeName = context.getResources().getResourceTypeName(constraintSetEnd);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.load(context, constraintSetEnd);
                    constraintSets.append(constraintSetEnd, constraintSet);
                } else if ("xml".equals(resourceTypeName)) {
                    constraintSetEnd = constraintMain.loadConstraintSet(context, constraintSetEnd);
                }
            } else if (index == R.styleable.Transition_constraintSetStart) {
                // The fallback is the current value, -1, so a start attribute that yields no id
                // leaves it unset.
                constraintSetStart = array.getResourceId(index, constraintSetStart);
                String resourceTypeName = context.getResources().getResourceTypeName(constraintSetStart);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.load(context, constraintSetStart);
                    constraintSets.append(constraintSetStart, constraintSet);
                } else if ("xml".equals(resourceTypeName)) {
                    constraintSetStart = constraintMain.loadConstraintSet(context, constraintSetStart);
                }
            } else if (index == R.styleable.Transition_motionInterpolator) {
                int type = array.peekValue(index).type;
                // 1: reference, 3: string
                if (type == 1) {
                    interpolatorId = array.getResourceId(index, -1);
                    if (interpolatorId != -1) {
                        interpolator = -2;
                    }
                } else if (type == 3) {
                    String string = array.getString(index);
                    interpolatorString = string;
                    if (string != null) {
                        // A slash after the first character marks a resource path such as
                        // "@anim/name", read as an id. A string with no slash is kept only as
                        // interpolatorString.
                        if (string.indexOf("/") > 0) {
                            interpolatorId = array.getResourceId(index, -1);
                            interpolator = -2;
                        } else {
                            interpolator = -1;
                        }
                    }
                } else {
                    interpolator = array.getInteger(index, interpolator);
                }
            } else if (index == R.styleable.Transition_duration) {
                duration = array.getInt(index, duration);
                // Durations below 8 ms are raised to 8. For example, a value of 5 becomes 8 and 0
                // becomes 8.
                if (duration < 8) {
                    duration = 8;
                }
            } else if (index == R.styleable.Transition_staggered) {
                stagger = array.getFloat(index, stagger);
            } else if (index == R.styleable.Transition_autoTransition) {
                autoTransition = array.getInteger(index, autoTransition);
            } else if (index == R.styleable.Transition_android_id) {
                id = array.getResourceId(index, id);
            } else if (index == R.styleable.Transition_transitionDisable) {
                disable = array.getBoolean(index, disable);
            } else if (index == R.styleable.Transition_pathMotionArc) {
                pathMotionArc = array.getInteger(index, -1);
            } else if (index == R.styleable.Transition_layoutDuringTransition) {
                layoutDuringTransition = array.getInteger(index, 0);
            } else if (index == R.styleable.Transition_transitionFlags) {
                transitionFlags = array.getInteger(index, 0);
            }
        }
        // Records whether the XML named a start set at all, since -1 is the only value that marks
        // it as missing.
        if (constraintSetStart == -1) {
            startUnspecified = true;
        }
        // The styled attribute array is returned to the system once all values are read, so no
        // field may be read from it after this point.
        array.recycle();
    }
}
