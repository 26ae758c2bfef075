/*
 * A transition made of child transitions that play together by default or one after another.
 * Setting duration, interpolator, path motion, epicenter callback or G on the set pushes the value
 * down to each current child. changeFlags records which of these were set, so addTransition can
 * replay them on children added later. On start, B registers a TransitionSetListener on every
 * child and sets unfinishedCount to the child count. It then either starts all children at once or
 * chains them so that each starts after the previous one. Value capture, cancel, clone and target
 * changes are also forwarded to the children.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.d;

import java.util.ArrayList;

public class TransitionSet extends d {
    /**
     * Bit 1 is set by E, bit 2 by G, bit 4 by F and bit 8 by D. addTransition checks the same
     * bits.
     */
    public int changeFlags;
    /**
     * B sets this to the number of children when the set starts.
     */
    public int unfinishedCount;
    public ArrayList<d> transitions;
    /**
     * True by default. When false, B starts the children in order instead of all at once.
     */
    public boolean playTogether;
    public boolean started;

    public TransitionSet() {
        transitions = new ArrayList<>();
        playTogether = true;
        started = false;
        changeFlags = 0;
    }

    @Override
    public final String J(String indent) {
        String result = super.J(indent);
        // Each child's text is appended on a new line with the indent grown by two spaces. For
        // example, indent "" gives the children "  " and grandchildren "    ".
        for (int i = 0; i < transitions.size(); ++i) {
            result = StringBuilders.newBuilderWithString(result, "\n")
                    .append(transitions.get(i).J(indent + "  ")).toString();
        }
        return result;
    }

    @Override
    public final void b(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).b(target);
        }
        f_2.add(target);
    }

    public final void addTransition(d transition) {
        transitions.add(transition);
        // The child's s field is pointed at this set. clone sets it the same way for copied
        // children.
        transition.s = this;
        long duration = c_2;
        // The stored duration is passed on only when it is zero or more. With a negative value the
        // child keeps its own duration.
        if (duration >= 0) {
            transition.C(duration);
        }
        if ((changeFlags & 1) != 0) {
            transition.E(d);
        }
        if ((changeFlags & 2) != 0) {
            transition.G();
        }
        if ((changeFlags & 4) != 0) {
            transition.F(G);
        }
        if ((changeFlags & 8) != 0) {
            transition.D(F);
        }
    }

    @Override
    public final void z(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).z(target);
        }
        f_2.remove(target);
    }

    @Override
    public final void H(long startDelay) {
        // The delay is stored only on the set. l adds it to the children when the set plays.
        this.b = startDelay;
    }

    @Override
    public final void C(long duration) {
        c_2 = duration;
        // A negative duration is still stored but is not pushed to the children.
        if (c_2 >= 0 && transitions != null) {
            for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
                transitions.get(i).C(duration);
            }
        }
    }

    @Override
    public final void D(ResultKt epicenterCallback) {
        F = epicenterCallback;
        // Flag 8 makes children added later receive the same epicenter callback.
        changeFlags |= 8;
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            transitions.get(i).D(epicenterCallback);
        }
    }

    @Override
    public final void E(TimeInterpolator interpolator) {
        // Flag 1 is set and the children updated before the interpolator is stored in d.
        // addTransition later reads d.
        changeFlags |= 1;
        if (transitions != null) {
            for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
                transitions.get(i).E(interpolator);
            }
        }
        d = interpolator;
    }

    @Override
    public final void F(Clock pathMotion) {
        // The superclass stores the value, which addTransition later passes on as G. Flag 4 marks
        // it for replay.
        super.F(pathMotion);
        changeFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).F(pathMotion);
            }
        }
    }

    @Override
    public final void G() {
        // No value is stored here. Only flag 2 remembers that G was applied, so new children
        // receive the call too.
        changeFlags |= 2;
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            transitions.get(i).G();
        }
    }

    @Override
    public final d y(TransitionPropagation transitionPropagation) {
        super.y(transitionPropagation);
        return this;
    }

    @Override
    public final void d(TransitionValues transitionValues) {
        // Values are captured only when both this set and a child accept the view through u. Each
        // child that captured them is added to transitioned.
        if (u(transitionValues.view)) {
            for (d childTransition : transitions) {
                if (childTransition.u(transitionValues.view)) {
                    childTransition.d(transitionValues);
                    transitionValues.transitioned.add(childTransition);
                }
            }
        }
    }

    @Override
    public final void f(TransitionValues transitionValues) {
        // This call is forwarded to every child without any u check.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).f(transitionValues);
        }
    }

    @Override
    public final void g(TransitionValues transitionValues) {
        if (u(transitionValues.view)) {
            for (d childTransition : transitions) {
                if (childTransition.u(transitionValues.view)) {
                    childTransition.g(transitionValues);
                    transitionValues.transitioned.add(childTransition);
                }
            }
        }
    }

    @Override
    public final void A(View sceneRoot) {
        super.A(sceneRoot);
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            transitions.get(i).A(sceneRoot);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }
    }

    @Override
    public final void x(ViewGroup sceneRoot) {
        super.x(sceneRoot);
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            transitions.get(i).x(sceneRoot);
        }
    }

    @Override
    public final d clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        // The copy gets a new list of cloned children pointed at the copy, so the original and the
        // copy share no child instances.
        copy.transitions = new ArrayList<>();
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            d current = transitions.get(i).clone();
            copy.transitions.add(current);
            current.s = copy;
        }
        return copy;
    }

    @Override
    public final void l(ViewGroup sceneRoot, ValuesRegistry startValues,
                        ValuesRegistry endValues, ArrayList startValuesList,
                        ArrayList endValuesList) {
        long startDelay = this.b;
        for (int i = 0, numTransitions = transitions.size(); i < numTransitions; ++i) {
            d childTransition = transitions.get(i);
            // If this set has a start delay, add it to every child when playing together,
            // otherwise only to the first child of the sequence.
            if (startDelay > 0 && (playTogether || i == 0)) {
                // Example: with a set delay of 100, a child with delay 50 gets 150, and a child
                // with delay 0 gets 100.
                long childDelay = childTransition.b;
                if (childDelay > 0) {
                    childTransition.H(childDelay + startDelay);
                } else {
                    childTransition.H(startDelay);
                }
            }
            childTransition.l(sceneRoot, startValues, endValues,
                    startValuesList, endValuesList);
        }
    }

    @Override
    public final void B() {
        if (transitions.isEmpty()) {
            I();
            m();
            return;
        }
        TransitionSetListener listener = new TransitionSetListener();
        listener.owner = this;
        for (d transition : transitions) {
            transition.a(listener);
        }
        // The count is set only after every child has its listener, and before any child is
        // started.
        unfinishedCount = transitions.size();

        if (!playTogether) {
            // Chain the children so that each one starts when the previous one ends.
            for (int i = 1; i < transitions.size(); ++i) {
                d previousTransition = transitions.get(i - 1);
                d nextTransition = transitions.get(i);
                // Each chaining listener is created with the next child and attached to the child
                // before it.
                previousTransition.a(new TransitionSetListener(nextTransition));
            }
            d firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.B();
            }
        } else {
            // In the play-together mode every child is started in list order within this one call.
            for (d child : transitions) {
                child.B();
            }
        }
    }
}
