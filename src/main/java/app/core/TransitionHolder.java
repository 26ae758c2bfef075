/*
 * A plain mutable holder that pairs an Animator with its view, name, TransitionValues, WindowId
 * and Transition. It has no behavior.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionHolder {
    public Animator animator;
    public View view;
    public String name;
    public androidx.transition.TransitionValues owner;
    public WindowId windowId;
    public androidx.transition.Transition transition;
}
