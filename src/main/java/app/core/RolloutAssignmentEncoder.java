/*
 * Writes a rollout assignment into an encoder context as two named fields, rolloutId first and
 * then variantId.
 */
package app.core;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final EncodedField ROLLOUT_ID = EncodedField.of("rolloutId");
    public static final EncodedField VARIANT_ID = EncodedField.of("variantId");

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        // The value must be a RolloutInfoData and the target an EncoderContext. Any other type
        // fails these casts with ClassCastException.
        RolloutInfo rolloutInfo = (RolloutInfo) obj;
        EncoderContext encoderContext = (EncoderContext) target;
        RolloutInfoData rolloutInfoData = (RolloutInfoData) rolloutInfo;
        encoderContext.add(ROLLOUT_ID, rolloutInfoData.rolloutId);
        encoderContext.add(VARIANT_ID, rolloutInfoData.variantId);
    }
}
