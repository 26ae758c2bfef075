/*
 * Starts view transitions on a scene root and holds the state they share: a default sequential
 * transition, a per-thread map of running transitions held weakly, and a list of roots with a
 * transition pending. beginTransition acts only on a laid-out root that is not already pending. It
 * notifies that root's running transitions, prepares a copy of the requested or default
 * transition, and registers one listener for attach changes and the next pre-draw.
 */
package app.core;

import android.view.ViewGroup;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.R;
import androidx.transition.Transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionScenes {
    public static final DefaultTransitionSet DEFAULT_TRANSITION;
    public static final ThreadLocal RUNNING_TRANSITIONS;
    public static final ArrayList PENDING_SCENES;

    static {
        DefaultTransitionSet transitionSet = new DefaultTransitionSet();
        // With playTogether false the children run one after another: fade out, change bounds,
        // then fade in.
        transitionSet.playTogether = false;
        transitionSet.addTransition(new Fade(2));
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(1));
        DEFAULT_TRANSITION = transitionSet;
        RUNNING_TRANSITIONS = new ThreadLocal<>();
        PENDING_SCENES = new ArrayList<>();
    }

    public static void beginTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList pending = PENDING_SCENES;
        // A root that is already pending or not yet laid out is skipped, so a second call before
        // the first transition starts has no effect.
        if (!pending.contains(viewGroup) && viewGroup.isLaidOut()) {
            pending.add(viewGroup);
            // Cloned so that this run's changes never alter the shared default or the caller's
            // transition.
            Transition transition2 = (transition == null ? DEFAULT_TRANSITION : transition).clone();
            ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
            if (arrayList != null && arrayList.size() > 0) {
                for (Transition t : (ArrayList<Transition>) arrayList) {
                    t.x(viewGroup);
                }
            }
            transition2.h(viewGroup, true);
            if (viewGroup.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            viewGroup.setTag(R.id.transition_current_scene, null);
            SceneTransitionListener sceneTransitionListener = new SceneTransitionListener();
            sceneTransitionListener.transition = transition2;
            sceneTransitionListener.sceneRoot = viewGroup;

            viewGroup.addOnAttachStateChangeListener(sceneTransitionListener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(sceneTransitionListener);
        }
    }

    public static SceneTransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = RUNNING_TRANSITIONS;
        Reference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            SceneTransitionMap sceneTransitionMap = (SceneTransitionMap) weakReference.get();
            if (sceneTransitionMap != null) {
                return sceneTransitionMap;
            }
        }
        // The map is held only weakly, so once it has been collected a new empty map replaces it
        // for this thread.
        SceneTransitionMap sceneTransitionMap2 = new SceneTransitionMap(0);
        threadLocal.set(new WeakReference<>(sceneTransitionMap2));
        return sceneTransitionMap2;
    }
}
