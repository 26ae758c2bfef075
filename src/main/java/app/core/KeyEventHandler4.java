/*
 * Turns key events into actions in one of two modes, chosen by which constructor is used. Mode 0
 * deletes downloads through a PlayerViewModel when a confirm key arrives, then hides the dialog
 * and clears its selection. Mode 1 tells a click from a long press: on a type-2 event it records
 * the press time and launches a LongPressTask in the coroutine scope. On a type-1 event it resets
 * the shared press time and long-press flag and may run the click callback. invoke returns whether
 * the event was consumed.
 */
package app.core;

import app.core.d20;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventHandler4 implements Function1 {

    /**
     * 0 for the delete-dialog constructor and 1 for the press constructor. invoke treats any value
     * other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Holds a CoroutineScope in mode 1 and the selected-group MutableState in mode 0, so the casts
     * in invoke depend on mode.
     */
    public final Object scope;
    /**
     * Holds the click Function0 in mode 1 and the visibility MutableState in mode 0.
     */
    public final Object isPressed;
    public final State enabled;
    /**
     * In mode 1 this is the press start time in milliseconds, with 0 meaning no press is in
     * progress. In mode 0 it holds the SelectionMode.
     */
    public final MutableState status;
    /**
     * Long-press flag in mode 1; the focused CarouselItem in mode 0.
     */
    public final MutableState focusedItem;
    /**
     * Long-press Function0 in mode 1; the PlayerViewModel in mode 0.
     */
    public final Object onPress;


    public KeyEventHandler4(CoroutineScope scope, Function0 onClick, MutableState enabled, MutableState pressTime, MutableState longPressed, Function0 onLongPress) {
        this.mode = 1;
        this.scope = scope;
        this.isPressed = onClick;
        this.enabled = enabled;
        this.status = pressTime;
        this.focusedItem = longPressed;
        this.onPress = onLongPress;
    }

    public KeyEventHandler4(State enabled, MutableState selectionMode, MutableState focusedItem, PlayerViewModel viewModel, MutableState selectedGroup, MutableState visible) {
        this.mode = 0;
        this.enabled = enabled;
        this.status = selectionMode;
        this.focusedItem = focusedItem;
        this.onPress = viewModel;
        this.scope = selectedGroup;
        this.isPressed = visible;
    }

    @Override
    public Object invoke(Object object) {
        switch(this.mode) {
            // Mode 0 (the downloads delete dialog's Delete) deletes on a primary or secondary key event of type 2 while enabled; everything
            // else is reported unhandled.
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper)object).nativeKeyEvent;
                boolean z;
                if ((Boolean) this.enabled.getValue()
                        && (KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.PRIMARY)
                                || KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.SECONDARY))
                        && KeyEventUtils.eventType(keyEvent) == 2) {
                    // Ordinal 1 deletes every item of the selected group; ordinals 0, 2 and 3
                    // delete the focused item; anything else throws.
                    int ordinal = ((SelectionMode) this.status.getValue()).ordinal();
                    MutableState focusedItem = this.focusedItem;
                    PlayerViewModel viewModel = (PlayerViewModel) this.onPress;
                    MutableState selectedGroup = (MutableState) this.scope;
                    z = true;
                    select: {
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                SeriesGroup group = (SeriesGroup) selectedGroup.getValue();
                                if (group != null) {
                                    Iterator iterator = group.items.iterator();
                                    while (iterator.hasNext()) {
                                        viewModel.deleteDownload(((CarouselItem) iterator.next()).id);
                                    }
                                }
                                // Leaving the labelled block here skips the single focused-item
                                // delete below, so a group delete never also deletes the focused
                                // item.
                                break select;
                            }
                            if (ordinal != 2 && ordinal != 3) {
                                throw new UnmatchedBranchException(0);
                            }
                        }
                        CarouselItem item = (CarouselItem) focusedItem.getValue();
                        if (item != null) {
                            viewModel.deleteDownload(item.id);
                        }
                    }
                    ((MutableState) this.isPressed).setValue(Boolean.FALSE);
                    // Focused item and group are cleared after the dialog is hidden. A repeat of
                    // the same key then finds neither and deletes nothing.
                    focusedItem.setValue(null);
                    selectedGroup.setValue(null);
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventWrapper)object).nativeKeyEvent;
                // When disabled, the event returns false and the press state is left untouched.
                boolean isEnabled = (Boolean) this.enabled.getValue();
                boolean z = false;
                if (isEnabled) {
                    long keyCode = d20.c(keyEvent.getKeyCode());
                    long primary = KeyCode.PRIMARY;
                    boolean isPrimary = KeyCode.sameKey(keyCode, primary);
                    MutableState longPressed = this.focusedItem;
                    MutableState pressTime = this.status;
                    // True when the event is not a confirm key of type 2. Such an event is
                    // consumed only if it is a confirm key of type 1, the release.
                    if (!isPrimary && !KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.SECONDARY) || KeyEventUtils.eventType(keyEvent) != 2) {
                        if ((KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), primary) || KeyCode.sameKey(d20.c(keyEvent.getKeyCode()), KeyCode.SECONDARY))
                                && KeyEventUtils.eventType(keyEvent) == 1) {
                            // Both states are read before the reset below, because the click
                            // decision needs their values from before they go back to false and 0.
                            boolean wasLongPressed = (Boolean) longPressed.getValue();
                            // Example: down at 10,000 and release at 10,450 gives 450 < 600, so
                            // the click runs. A downTime of 0 means no press was recorded, so no
                            // click runs.
                            long downTime = ((Number) pressTime.getValue()).longValue();
                            pressTime.setValue(0L);
                            longPressed.setValue(Boolean.FALSE);
                            // A release within 600 ms that was not a long press counts as a click.
                            if (!wasLongPressed && downTime > 0L && System.currentTimeMillis() - downTime < 600L) {
                                ((Function0) this.isPressed).invoke();
                            }
                            // A confirm-key release is consumed even when it does not trigger a
                            // click.
                            z = true;
                        }
                    } else {
                        // Only the first type-2 event while pressTime is 0 starts a long-press
                        // task. Repeated type-2 events before the release are consumed without
                        // launching another.
                        if (((Number) pressTime.getValue()).longValue() == 0L) {
                            pressTime.setValue(System.currentTimeMillis());
                            longPressed.setValue(Boolean.FALSE);
                            // The task gets the same pressTime and longPressed states that the
                            // release branch reads and resets.
                            LongPressTask task = new LongPressTask((Function0) this.onPress, pressTime, longPressed, null);
                            CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, task, 3);
                        }
                        z = true;
                    }
                }
                return z;
            }
        }
    }
}
