package app.core;

/**
 * An animation over vectors, read at a play time: its duration, the value and the velocity at a
 * time, and whether it can be sought. DelayedSegmentTimeline shifts one later.
 */
public interface SegmentTimeline {
    boolean isSeekable();

    long getDurationUs(Resource initial, Resource target, Resource velocity);

    Resource getPreviousSegment(long playTime, Resource initial, Resource target, Resource velocity);

    Resource getNextSegment(long playTime, Resource initial, Resource target, Resource velocity);
}
