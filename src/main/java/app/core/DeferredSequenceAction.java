/*
 * Deferred action whose behavior is picked by id when it is invoked: ids 0 to 2 move focus between
 * list entries, and any other id builds serial descriptors for enum entries. The four-argument
 * constructor takes index first and id second, while the list constructor fixes id to 2.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

public final class DeferredSequenceAction implements Function0 {
    public final int id;
    public final int index;
    public final Object item;
    public final Object item$1;

    public DeferredSequenceAction(int i, int i2, Object obj, Object obj2) {
        this.id = i2;
        this.index = i;
        this.item = obj;
        this.item$1 = obj2;
    }

    public DeferredSequenceAction(int i, ItemGroup group, List list) {
        this.id = 2;
        this.index = i;
        this.item$1 = group;
        this.item = list;
    }

    @Override
    public final Object invoke() {
        int index;
        switch (this.id) {
            // Moves focus to the next requester in item$1 unless index is the last position in
            // item; with size 5, index 3 focuses entry 4 and index 4 does nothing.
            case 0:
                List currentEpisodes = (List) this.item;
                int width = currentEpisodes.size();
                index = this.index;
                if (index < width - 1) {
                    FocusTarget.requestFocus((FocusRequester) ((List) this.item$1).get(index + 1));
                }
                return UnitValue.INSTANCE;
            // Moves focus to the previous requester in item, or to the single requester held in
            // item$1 when already at index 0.
            case 1:
                index = this.index;
                if (index > 0) {
                    FocusTarget.requestFocus((FocusRequester) ((List) this.item).get(index - 1));
                } else {
                    FocusTarget.requestFocus((FocusRequester) this.item$1);
                }
                return UnitValue.INSTANCE;
            // The same forward move as case 0, bounded by the group's item count instead of a list
            // size.
            case 2:
                int number = ((ItemGroup) this.item$1).items.size();
                index = this.index;
                if (index < number - 1) {
                    FocusTarget.requestFocus((FocusRequester) ((List) this.item).get(index + 1));
                }
                return UnitValue.INSTANCE;
            // Builds index object descriptors, each named item followed by a dot and the enum
            // element name at that position, with no child elements.
            default:
                SerialDescriptor[] descriptors = new SerialDescriptor[this.index];
                for (int i = 0; i < this.index; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) this.item + "." + ((EnumDescriptor) this.item$1).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
                }
                return descriptors;
        }
    }
}
