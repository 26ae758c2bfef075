/*
 * Builds a new array FieldValue from the old value and this action's values. When the old value is
 * an array, its content goes into a builder obtained through dynamicMethod(5). Otherwise the merge
 * starts from an empty MessageValue builder. Each configured value is then checked against that
 * builder and appended only when absent.
 */
package app.core;

import java.util.List;

// Adds each configured value to the array field unless it is already present.
public final class ProtoMergeAction extends ProtoAction {
    @Override
    public final FieldValue merge(FieldValue oldValue) {
        ReadOnlyItemsProvider builder;
        if (FieldValueHelper.isArray(oldValue)) {
            MessageValue value = oldValue.getArrayValue();
            GeneratedBuilder builder2 = (GeneratedBuilder) value.dynamicMethod(5);
            // The old array is merged in only when it differs from the builder's default instance;
            // copyOnWrite comes first so the merge writes to the builder's own instance.
            if (!builder2.defaultInstance.equals(value)) {
                builder2.copyOnWrite();
                GeneratedBuilder.mergeFromInstance(builder2.instance, value);
            }
            builder = (ReadOnlyItemsProvider) builder2;
        } else {
            builder = MessageValue.newBuilder();
        }
        for (FieldValue value2 : (List<FieldValue>) this.values) {
            // The check runs against the builder as it stands, including values appended earlier
            // in this loop.
            if (!FieldValueHelper.contains(builder, value2)) {
                builder.copyOnWrite();
                MessageValue.addValues((MessageValue) builder.instance, value2);
            }
        }
        FieldValueBuilder newBuilder = FieldValue.newBuilder();
        newBuilder.setArrayValue(builder);
        // The result is always an array value, even when the old value was not an array.
        return (FieldValue) newBuilder.build();
    }

    public ProtoMergeAction(ProtoConfig config) {
        super(config);
    }
}
