package app.core;

import io.grpc.Status;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Packs a raw Duration2 value: the value shifted left one bit, with the low bit 1 for
 * milliseconds and 0 for nanoseconds.
 */
public class DelayKt {
    /** A raw value in milliseconds; the caller keeps it within the millisecond range. */
    public static long t(long millis) {
        return (millis << 1) + 1;
    }

    /** A millisecond count, stored as nanoseconds when it fits that range, else clamped millis. */
    public static long u(long millis) {
        return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }

    /** A raw value in nanoseconds; the caller keeps it within the nanosecond range. */
    public static long v(long nanos) {
        return nanos << 1;
    }

    /** A packed IntSize as a packed Size: each int half becomes a float half. */
    public static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        return width << 32 | Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
    }

    /** In a call listener's role: the call closed with this status and trailers. Nothing more to do by default. */
    public void onClose(Status status, MetadataStore trailers) {
    }
}
