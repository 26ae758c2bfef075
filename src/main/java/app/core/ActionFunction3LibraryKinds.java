package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

/**
 * ActionFunction3's other kinds, moved aside verbatim: kind 1 is Foundation's text-field selection update over
 * TextFieldSelectionManager's internal offsetMapping, enterSelectionMode and its private onValueChange and value state
 * (TextFieldSelectionState, SelectionManagerState, PackedSize, AsyncImageView in no file); the default is Foundation's
 * textFieldMinSize measure (TextFieldSizeKt$textFieldMinSize$1's invoke$lambda$6$lambda$5): FixedSizeNode is the
 * package-private TextFieldSize (private minSize, mangled getMinSize-YbymL2g) and PlaceAction its private place lambda. Kinds 2 (StateSyncJob's
 * onDragStart, over PointerInputChange's position through ComposeBridges) and 3 (Releasable is kotlinx-coroutines'
 * Semaphore) are back in ActionFunction3; nothing creates the others.
 */
final class ActionFunction3LibraryKinds {
    final int kind;
    final Object owner;

    ActionFunction3LibraryKinds(ActionFunction3 owner) {
        this.kind = owner.kind;
        this.owner = owner.owner;
    }

    Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                // Returns whether a new selection value was sent. Offsets pass through
                // offsetMapping unless alreadyMapped is true.
                int start = (Integer) o;
                int end = (Integer) o1;
                boolean alreadyMapped = (Boolean) o2;
                TextFieldSelectionState selection = (TextFieldSelectionState) owner;
                if (!alreadyMapped) {
                    start = selection.offsetMapping.map(start);
                }

                if (!alreadyMapped) {
                    end = selection.offsetMapping.map(end);
                }

                boolean changed = false;
                if (selection.enabled) {
                    long range = selection.value.selection;
                    int defaultIndex = TextRange.defaultIndex;
                    // The packed range keeps start in the high 32 bits and end in the low 32 bits,
                    // e.g. 3..7 is (3 << 32) | 7. An identical range changes nothing.
                    if (start != (int) (range >> 32) || end != (int) (range & 4294967295L)) {
                        // Both ends must lie within 0..text length. Otherwise the toolbar and
                        // handles are hidden and the value stays unchanged.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selection.value.annotatedString.text.length()) {
                            // An unmapped non-empty range enters selection mode; a collapsed or
                            // pre-mapped range hides the toolbar and handles.
                            if (!alreadyMapped && start != end) {
                                selection.manager.enterSelectionMode(true);
                            } else {
                                SelectionManagerState manager = selection.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(HandleState.None);
                            }

                            selection.state.onValueChange.invoke(PackedSize.of(selection.value.annotatedString, AsyncImageView.packRange(start, end), null));
                            changed = true;
                        } else {
                            SelectionManagerState manager = selection.manager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(HandleState.None);
                        }
                    }
                }

                return changed;
            }
            default: {
                MeasureScope scope = (MeasureScope) o;
                ChunkSource measurable = (ChunkSource) o1;
                Constraints constraints = (Constraints) o2;
                // size packs width in the high 32 bits and height in the low 32 bits.
                long size = ((FixedSizeNode) owner).size;
                long value = constraints.value;
                int minWidth = Constraints.minWidth(value);
                long value1 = constraints.value;
                // Each dimension is coerced into the incoming bounds, e.g. size 300x50 with width
                // 0..200 and height 0..100 measures at 200x50.
                Placeable placeable = measurable.getChunk(Constraints.copy(BorderUtil.coerceIn((int) (size >> 32), minWidth, Constraints.maxWidth(value1)), value, 0,
                        BorderUtil.coerceIn((int) (4294967295L & size), Constraints.minHeight(value1), Constraints.maxHeight(value1)), 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                PlaceAction placeAction = new PlaceAction(placeable, 8);
                // The layout takes the placeable's size, not the requested one.
                return scope.layout(width, height, MapFactoryKt.EMPTY, placeAction);
            }
        }
    }
}
