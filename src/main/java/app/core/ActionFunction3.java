/*
 * One Function3 that runs a different action for each kind, and casts owner to the type that kind
 * needs. Kind 0 passes the throwable to a ResultHandler2, kind 3 releases a Semaphore, kind 2
 * sends a pointer position to a CallbackAdapter's listener, and kind 1 applies a requested
 * selection to a text field. Every kind except 1 returns Unit, and kind 1 returns a Boolean. The
 * caller must pair each kind with an owner of the matching type, or the cast throws
 * ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Semaphore;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class ActionFunction3 implements Function3 {
    public final int kind;
    public final Object owner;

    public ActionFunction3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) o;
                CoroutineContext context = (CoroutineContext) o2;
                ResultHandler2 handler = (ResultHandler2) owner;
                handler.invoke(error);
                return unit;
            }
            case 3: {
                // A semaphore's release on cancellation (kotlinx.coroutines.sync).
                Throwable error = (Throwable) o;
                Unit result = (Unit) o1;
                CoroutineContext context = (CoroutineContext) o2;
                ((Semaphore) owner).release();
                return unit;
            }
            case 2: {
                // StateSyncJob's onDragStart: detectDragGestures hands it the down and the slop-crossing
                // PointerInputChanges (ScopeRef here) and the over-slop Offset (Duration here).
                PointerInputChange first = (PointerInputChange) o;
                PointerInputChange second = (PointerInputChange) o1;
                Offset duration = (Offset) o2;
                // The position comes from the second change, not the first, and it is passed on as
                // a packed long.
                long position = ComposeBridges.position(second);
                ((CallbackAdapter) owner).listener.onOffset(position);
                return unit;
            }
            case 1: {
                // Foundation's text-field selection action (CoreTextFieldSemanticsModifierNode's
                // applySemantics$lambda$7): TextFieldSelectionState is the node, read through its public getters, and
                // SelectionManagerState its TextFieldSelectionManager. The moved lines inline the Kotlin-internal
                // exitSelectionMode (its private updateFloatingToolbar(false) and setHandleState(None)), called here.
                // Returns whether a new selection value was sent. Offsets pass through
                // offsetMapping unless alreadyMapped is true.
                int start = (Integer) o;
                int end = (Integer) o1;
                boolean alreadyMapped = (Boolean) o2;
                CoreTextFieldSemanticsModifierNode selection = (CoreTextFieldSemanticsModifierNode) owner;
                if (!alreadyMapped) {
                    start = selection.getOffsetMapping().transformedToOriginal(start);
                }

                if (!alreadyMapped) {
                    end = selection.getOffsetMapping().transformedToOriginal(end);
                }

                boolean changed = false;
                if (selection.getEnabled()) {
                    // range packs the current selection with the start in the high 32 bits and the
                    // end in the low 32, and the test below reads them back by shift and mask.
                    long range = PackedSize.selection(selection.getValue());
                    int defaultIndex = TextRange.defaultIndex;
                    // An unchanged selection sends nothing and leaves selection mode as it is; for
                    // example, a current range of 3..3 and a request of 3..3 returns false.
                    if (start != (int) (range >> 32) || end != (int) (range & 4294967295L)) {
                        // Both ends must lie in 0..text length inclusive, in either order. With
                        // the text "hello", a request of 2..7 fails because 7 > 5, so selection
                        // mode is exited without a value change.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selection.getValue().getAnnotatedString().getText().length()) {
                            // Selection mode is entered only for a non-empty range of unmapped
                            // offsets; a collapsed cursor or an already mapped request exits it
                            // instead.
                            if (!alreadyMapped && start != end) {
                                selection.getManager().enterSelectionMode$foundation_release(true);
                            } else {
                                TextFieldSelectionManager manager = selection.getManager();
                                manager.exitSelectionMode$foundation_release();
                            }

                            // The new value keeps the same annotated string and changes only the
                            // range, which is packed from start and end.
                            selection.getState().getOnValueChange().invoke(PackedSize.of(selection.getValue().getAnnotatedString(), AsyncImageView.packRange(start, end), null));
                            changed = true;
                        } else {
                            TextFieldSelectionManager manager = selection.getManager();
                            manager.exitSelectionMode$foundation_release();
                        }
                    }
                }

                return changed;
            }
            // The default waits on library internals (ActionFunction3LibraryKinds); nothing creates it.
            default:
                // Any kind other than 0 to 3 fails, with the kind in the message.
                throw new IllegalArgumentException("ActionFunction3 kind " + kind);
        }
    }
}
