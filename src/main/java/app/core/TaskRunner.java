package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several unrelated tasks on target, picked by kind. Only kind 25 is built here; kind 13
 * belongs to NodeInvalidationTracker, which is out of the build.
 */
public final class TaskRunner implements Function0 {
    public final int kind;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                // The vector changed: bump the painter's rotation once per drawn value, so the
                // draw that read it runs again.
                SpinnerPainter painter = (SpinnerPainter) this.target;
                if (painter.lastIndex == painter.rotation.getIntValue()) {
                    painter.rotation.setIntValue(painter.rotation.getIntValue() + 1);
                }
                return vt1.a;
            default:
                throw new IllegalArgumentException("TaskRunner kind " + this.kind);
        }
    }
}
