package app.core;

import java.util.ArrayList;
import java.util.List;

/*
 * Summary: one edge position of a widget's run (start or end). It follows its targets: once they
 * are all resolved it takes the first target's value plus margin, or, when delegateToRun is set,
 * lets its run compute the value; a resolved value is passed on to its dependents.
 */
public final class AnchorNode implements Dependency {
    public final LayoutRun run;
    public final List<AnchorNode> targets = new ArrayList<>();
    public final List<Dependency> dependents = new ArrayList<>();
    public int value;
    public int margin;
    public boolean resolved;
    public boolean readyToSolve;
    public boolean delegateToRun;

    public AnchorNode(LayoutRun run) {
        this.run = run;
    }

    public void resolveTo(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency dependent : dependents) {
            dependent.resolve(this);
        }
    }

    @Override
    public void resolve(Dependency dependency) {
        for (AnchorNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        readyToSolve = true;
        if (delegateToRun) {
            run.resolve(this);
        } else if (!targets.isEmpty()) {
            resolveTo(targets.get(0).value + margin);
        }
    }

    public void clear() {
        targets.clear();
        dependents.clear();
        value = 0;
        resolved = false;
        readyToSolve = false;
        delegateToRun = false;
    }
}
