/*
 * Counts permits in thousandths: capacity and refillRate are the constructor floats times 1000,
 * truncated, and the bucket starts full. Each tryAcquire atomically removes 1000, clamping at
 * zero, and reports whether the remainder stays above half the capacity.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
    public final int capacity;
    public final int refillRate;
    public final int threshold;
    public final AtomicInteger tokens = new AtomicInteger();

    public TokenBucket(float f, float f2) {
        this.refillRate = (int) (f2 * 1000.0f);
        this.capacity = (int) (f * 1000.0f);
        this.threshold = this.capacity / 2;
        this.tokens.set(this.capacity);
    }

    public final boolean tryAcquire() {
        int i;
        int i2;
        int i3;
        do {
            i3 = this.tokens.get();
            // An empty bucket fails without a write. Otherwise the compare-and-set loop retries
            // whenever another thread changed the count in between.
            if (i3 == 0) {
                return false;
            }
            i = i3 - 1000;
            i2 = i;
            if (i2 < 0) {
                i2 = 0;
            }
        } while (!this.tokens.compareAndSet(i3, i2));
        // Worked example: capacity 10000 gives a threshold of 5000. Successive calls leave 9000,
        // 8000, 7000 and 6000 and return true; the call that leaves 5000 returns false but still
        // spends its tokens.
        return i > this.threshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenBucket)) {
            return false;
        }
        TokenBucket tokenBucket = (TokenBucket) obj;
        // Equality uses only capacity and refillRate, never the live token count.
        return this.capacity == tokenBucket.capacity && this.refillRate == tokenBucket.refillRate;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.capacity), Integer.valueOf(this.refillRate)});
    }
}
