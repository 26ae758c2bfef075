/*
 * Wraps another SegmentTimeline and shifts it later by offsetUs. The total duration grows by the
 * offset. Queries before the offset return fixed arguments, and later times are passed to the
 * delegate with the offset subtracted.
 */
package app.core;

public final class DelayedSegmentTimeline implements SegmentTimeline {
    public final long offsetUs;
    public final SegmentTimeline delegate;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSegmentTimeline)) {
            return false;
        }
        DelayedSegmentTimeline other = (DelayedSegmentTimeline) obj;
        return other.offsetUs == this.offsetUs && Checks.equal(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal timelines hash alike.
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.offsetUs);
    }

    public DelayedSegmentTimeline(SegmentTimeline timeline, long offset) {
        this.delegate = timeline;
        this.offsetUs = offset;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final long getDurationUs(Resource initial, Resource target, Resource velocity) {
        return this.offsetUs + this.delegate.getDurationUs(initial, target, velocity);
    }

    @Override
    public final Resource getPreviousSegment(long playTime, Resource initial, Resource target, Resource velocity) {
        long offset = this.offsetUs;
        // For example, with offsetUs 500 a playTime of 300 returns initial, while 700 asks the
        // delegate for time 200.
        return playTime < offset ? initial : this.delegate.getPreviousSegment(playTime - offset, initial, target, velocity);
    }

    @Override
    public final Resource getNextSegment(long playTime, Resource initial, Resource target, Resource velocity) {
        long offset = this.offsetUs;
        // Before the offset this returns the velocity argument, not initial as the
        // previous-segment query does.
        return playTime < offset ? velocity : this.delegate.getNextSegment(playTime - offset, initial, target, velocity);
    }
}
