/*
 * Applies a numeric increment to a stored value for the local view. A non-numeric starting value
 * counts as integer 0, two integers add with saturation at the long limits, and a double on either
 * side makes the result a double. For the remote document, the server's result is taken as is and
 * the previous value is ignored.
 */
package app.core;

import com.google.firebase.Timestamp;

public final class IncrementTransformOperation implements CacheValueHolder {
    public FieldValue operand;

    /**
     * An integer operand is widened to double; any other non-double type ends in ResultKt.fail
     * with the operand's class name.
     */
    public final double doubleOperand() {
        FieldValue fieldValue = this.operand;
        if (ValueTypes.isDouble(fieldValue)) {
            return fieldValue.getDoubleValue();
        }
        if (!ValueTypes.isInteger(fieldValue)) {
            ResultKt.fail("Expected 'operand' to be of Number type, but was " + fieldValue.getClass().getCanonicalName());
            throw null;
        }
        return fieldValue.getIntegerValue();
    }

    @Override
    public final FieldValue applyToLocalView(FieldValue fieldValue, Timestamp timestamp) {
        FieldValue baseValue = computeBaseValue(fieldValue);
        boolean baseIsInteger = ValueTypes.isInteger(baseValue);
        FieldValue fieldValue2 = this.operand;
        if (baseIsInteger && ValueTypes.isInteger(fieldValue2)) {
            long base = baseValue.getIntegerValue();
            long increment;
            if (ValueTypes.isDouble(fieldValue2)) {
                increment = (long) fieldValue2.getDoubleValue();
            } else {
                if (!ValueTypes.isInteger(fieldValue2)) {
                    ResultKt.fail("Expected 'operand' to be of Number type, but was " + fieldValue2.getClass().getCanonicalName());
                    throw null;
                }
                increment = fieldValue2.getIntegerValue();
            }
            long sum = base + increment;
            // Saturate instead of wrapping around on overflow
            if (((base ^ sum) & (increment ^ sum)) < 0) {
                // The sign test flags overflow when the sum's sign differs from both inputs. Base
                // Long.MAX_VALUE plus 1 wraps to a negative sum and becomes Long.MAX_VALUE, while
                // Long.MIN_VALUE plus -1 wraps to a non-negative sum and becomes Long.MIN_VALUE.
                sum = sum >= 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
            }
            MessageBuilder builder = FieldValue.newBuilder();
            builder.copyOnWrite();
            FieldValue.setIntegerValue((FieldValue) builder.instance, sum);
            return (FieldValue) builder.build();
        }
        // An integer base with a double operand gives a double; for example 2 plus 0.5 gives 2.5.
        if (ValueTypes.isInteger(baseValue)) {
            double sum = baseValue.getIntegerValue() + doubleOperand();
            DoubleBuilder doubleBuilder = FieldValue.newBuilder();
            doubleBuilder.setDoubleValue(sum);
            return (FieldValue) doubleBuilder.build();
        }
        // Otherwise the base must be a double, since computeBaseValue leaves only integers and
        // doubles.
        ResultKt.hardAssert(ValueTypes.isDouble(baseValue), "Expected NumberValue to be of type DoubleValue, but was ", fieldValue.getClass().getCanonicalName());
        double sum = baseValue.getDoubleValue() + doubleOperand();
        DoubleBuilder doubleBuilder = FieldValue.newBuilder();
        doubleBuilder.setDoubleValue(sum);
        return (FieldValue) doubleBuilder.build();
    }

    @Override
    public final FieldValue applyToRemoteDocument(FieldValue fieldValue, FieldValue fieldValue2) {
        return fieldValue2;
    }

    @Override
    public final FieldValue computeBaseValue(FieldValue fieldValue) {
        // Any value that is neither integer nor double starts from integer 0, so incrementing it
        // by 5 yields 5.
        if (!ValueTypes.isInteger(fieldValue) && !ValueTypes.isDouble(fieldValue)) {
            MessageBuilder builder = FieldValue.newBuilder();
            builder.copyOnWrite();
            FieldValue.setIntegerValue((FieldValue) builder.instance, 0L);
            fieldValue = (FieldValue) builder.build();
        }
        return fieldValue;
    }
}
