/*
 * Handles key events for one list item while isVisible holds true. Right selects the item's tag.
 * Left and center launch a DelayedActionDispatch coroutine. If a later event for those keys
 * arrives while that job is still active, the job is cancelled and target.id is selected instead.
 * The job lives in a shared MutableState, so it must start out null; it is cleared after each such
 * event so the next press can launch a new one.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class DirectionKeyHandler implements Function1 {
    public final MutableState job;
    public final MutableState isVisible;
    public final CategoryItem target;
    public final ContentType2 category;
    public final Function1 onSelect;
    public final PlayerViewModel repository;
    public final String tag;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final long position;


    public DirectionKeyHandler(boolean enabled, String tag, Function1 onSelect, CoroutineScope scope, MutableState isVisible, MutableState job, long position, CategoryItem target, PlayerViewModel repository, ContentType2 category) {
        this.enabled = enabled;
        this.tag = tag;
        this.onSelect = onSelect;
        this.scope = scope;
        this.isVisible = isVisible;
        this.job = job;
        this.position = position;
        this.target = target;
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a KeyEventWrapper, and its keyEvent is checked for null before use.
        KeyEvent keyEvent = ((KeyEventWrapper) object).keyEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        if (this.enabled) {
            float itemSpacing = PlayerComposables.getItemSpacing();
            if (((Boolean) this.isVisible.getValue()).booleanValue()) {
                if (KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyRight) && KeyEventUtils.getType(keyEvent) == 2) {
                    String string = this.tag;
                    // Right with type 2 is consumed even when tag is null; in that case nothing is
                    // selected.
                    if (string != null) {
                        this.onSelect.invoke(string);
                    }
                    return true;
                }
                // Any key other than right, left and center is left unconsumed.
                if (!KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyLeft) && !KeyCode.matches(ResultKt.toKeyCode(keyEvent.getKeyCode()), KeyCode.keyCenter)) {
                    return false;
                }
                if (KeyEventUtils.getType(keyEvent) == 2) {
                    // Start the delayed action only once while the key is held
                    if ((Job) this.job.getValue() == null) {
                        DelayedActionDispatch delayedActionDispatch = new DelayedActionDispatch(this.position, this.target, this.repository, this.category, null);
                        this.job.setValue(CoroutineLauncher.launch(this.scope, null, null, delayedActionDispatch, 3));
                    }
                } else {
                    Job runningJob = (Job) this.job.getValue();
                    // A job that is no longer active skips onSelect, but the state is still reset
                    // below.
                    if (runningJob != null && runningJob.isActive()) {
                        runningJob.cancel(null);
                        this.onSelect.invoke(this.target.id);
                    }
                    this.job.setValue(null);
                }
                return true;
            }
        }
        return false;
    }
}
