package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

/**
 * ActionFunction3's other kind, kept here verbatim: the default is Foundation's
 * textFieldMinSize measure (TextFieldSizeKt$textFieldMinSize$1's invoke$lambda$6$lambda$5): FixedSizeNode is the
 * package-private TextFieldSize (private minSize, mangled getMinSize-YbymL2g) and PlaceAction its private place lambda. Kinds 1 (CoreTextFieldSemanticsModifierNode's setSelection action), 2 (StateSyncJob's
 * onDragStart, over PointerInputChange's position through ComposeBridges) and 3 (Releasable is kotlinx-coroutines'
 * Semaphore) build in ActionFunction3; nothing creates the others.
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
