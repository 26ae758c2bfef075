package app.core;

import android.animation.Animator;

import java.util.ArrayList;

/** Animators that run as one: the set's listener hears one start and one end for all of them. */
public final class ViewAnimatorSet {
    public final ArrayList<Animator> animators = new ArrayList<>();
    public ViewAnimationListener listener;
    public boolean running;
}
