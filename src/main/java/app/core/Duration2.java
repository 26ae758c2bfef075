/*
 * Packs a signed duration into one long: the value shifted left by one bit with the low bit as
 * unit tag, plus two sentinel raw values for positive and negative infinity. Static helpers act on
 * raw longs: sum adds two values and goes through addMixed when their units differ, access$toLong
 * and toMillis convert out to a DurationUnit, and toString builds text such as "1d 2h 3m 4s" with
 * appendFractional. Instances only wrap rawValue for equality, hashing, ordering and text.
 */
package app.core;

import app.core.MQ;
import app.core.PQ;
import kotlin.time.DurationUnit;
import app.core.lc0;

// The lowest bit of the raw value selects its unit: 0 for nanoseconds, 1 for milliseconds.
public final class Duration2 implements Comparable {
    public static final MQ companion = new MQ();
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public final long rawValue;

    static {
        int i = PQ.a;
        INFINITE = DelayKt.t(4611686018427387903L);
        NEG_INFINITE = DelayKt.t(-4611686018427387903L);
    }

    public Duration2(long j) {
        this.rawValue = j;
    }

    public static final long access$negateRaw(long j) {
        int i = PQ.a;
        // Negates the value held above the tag bit while keeping the tag: raw 7 (value 3, tag 1)
        // gives 1 + (-3 << 1) = -5, and -5 >> 1 is -3 with the tag bit still set.
        return (((int) j) & 1) + ((-(j >> 1)) << 1);
    }

    /**
     * Takes a millisecond value j and a nanosecond value j2 and folds the whole milliseconds of j2
     * into j; the nanosecond result is built only while j4 * 1000000 stays within
     * ±4611686018427387903, otherwise j4 goes with those bounds through BorderUtil.x into
     * DelayKt.t. Example: j = 5, j2 = 2500000 gives j3 = 2, j4 = 7 and DelayKt.v(500000 + 7000000)
     * = DelayKt.v(7500000).
     */
    public static final long addMixed(long j, long j2) {
        long j3 = j2 / 1000000;
        long j4 = j + j3;
        if (-4611686018426L <= j4 && j4 < 4611686018427L) {
            return DelayKt.v((j2 - (1000000 * j3)) + (j4 * 1000000));
        }
        return DelayKt.t(BorderUtil.x(j4, -4611686018427387903L, 4611686018427387903L));
    }

    public static final void appendFractional(StringBuilder sb, int integerPart, int fractionalPart, int fractionalSize, String unit, boolean isoZero) {
        sb.append(integerPart);
        // A zero fraction writes nothing between the integer part and the unit.
        if (fractionalPart != 0) {
            sb.append('.');
            String padded = StringUtils.v0(fractionalSize, String.valueOf(fractionalPart));
            int i = -1;
            for (int i2 = padded.length() - 1; -1 < i2; i2--) {
                if (padded.charAt(i2) != '0') {
                    i = i2;
                    break;
                }
            }
            // i ends as the index of the last non-zero digit, so i3 counts the digits that matter;
            // with isoZero or three or more of them the length rounds up to a multiple of three,
            // e.g. "123400000" gives i = 3, i3 = 4 and ((3 + 3) / 3) * 3 = 6 digits, "123400",
            // while "500000000" gives i3 = 1 and just "5".
            int i3 = i + 1;
            if (isoZero || i3 >= 3) {
                sb.append((CharSequence) padded, 0, ((i + 3) / 3) * 3);
            } else {
                sb.append((CharSequence) padded, 0, i3);
            }
        }
        sb.append(unit);
    }

    public static final long toMillis(long j) {
        // Only a finite millisecond-tagged value returns its stored number directly; nanosecond
        // values and the infinities go through access$toLong, which maps the infinities to
        // Long.MAX_VALUE and Long.MIN_VALUE.
        if (((int) j & 1) != 1 || isInfinite(j)) {
            return access$toLong(j, DurationUnit.MILLISECONDS);
        }
        return j >> 1;
    }

    public static final boolean isInfinite(long j) {
        // Exact raw comparison, so only the two sentinels count as infinite.
        return j == INFINITE || j == NEG_INFINITE;
    }

    public static final int getNanosecondsComponent(long j) {
        if (isInfinite(j)) {
            return 0;
        }
        if ((((int) j) & 1) == 1) {
            // A millisecond value contributes only its sub-second part in nanoseconds, e.g. value
            // 1234 gives 234 * 1000000 = 234000000; Java's % keeps the dividend's sign, so
            // negative values yield negative components, which toString avoids by negating first.
            return (int) ((j >> 1) % 1000) * 1000000;
        }
        return (int) ((j >> 1) % 1000000000);
    }

    public static final long sum(long j, long j2) {
        if (isInfinite(j)) {
            // (j ^ j2) >= 0 holds when both raws share a sign bit, so an infinite plus a finite or
            // a same-signed infinite returns j, and only opposite infinities throw.
            if (!isInfinite(j2) || (j ^ j2) >= 0) {
                return j;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(j2)) {
            return j2;
        }
        int i = ((int) j) & 1;
        // Differing tags go through addMixed with the millisecond value first, whichever argument
        // it came from.
        if (i != (((int) j2) & 1)) {
            if (i == 1) {
                return addMixed(j >> 1, j2 >> 1);
            }
            return addMixed(j2 >> 1, j >> 1);
        }
        long j3 = (j >> 1) + (j2 >> 1);
        if (i != 0) {
            return DelayKt.u(j3);
        }
        // Same-unit nanosecond sums stay nanoseconds inside this range; larger sums are cut to
        // whole milliseconds by dividing by 1000000, dropping the remainder.
        if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
            return DelayKt.v(j3);
        }
        return DelayKt.t(j3 / 1000000);
    }

    public static final long access$toLong(long j, DurationUnit qq) {
        lc0.u(qq, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // The tag bit picks the unit the stored value is in, and lc0.B gets the value with that
        // source unit and the requested unit qq.
        return lc0.B(j >> 1, (((int) j) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, qq);
    }

    @Override
    public final int compareTo(Object obj) {
        long j = ((Duration2) obj).rawValue;
        long j2 = this.rawValue;
        long j3 = j2 ^ j;
        // j3 >= 0 means equal signs and an odd j3 means the tags differ; then only the tags
        // decide, the millisecond-tagged value ranking larger for positives and, by the sign flip,
        // smaller for negatives. Every other case goes to lc0.z on the raw longs.
        if (j3 >= 0 && (((int) j3) & 1) != 0) {
            int i = (((int) j2) & 1) - (((int) j) & 1);
            return j2 < 0 ? -i : i;
        }
        return lc0.z(j2, j);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Duration2) && this.rawValue == ((Duration2) obj).rawValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    public final String toString() {
        long j = this.rawValue;
        // Zero and both infinities get fixed texts before any splitting into components.
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean z = j < 0;
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append('-');
        }
        if (j < 0) {
            // Components are taken from the negated magnitude, so the '-' already appended is the
            // only sign in the output.
            j = access$negateRaw(j);
        }
        long access$toLong = access$toLong(j, DurationUnit.DAYS);
        int access$toLong2 = isInfinite(j) ? 0 : (int) (access$toLong(j, DurationUnit.HOURS) % 24);
        int access$toLong3 = isInfinite(j) ? 0 : (int) (access$toLong(j, DurationUnit.MINUTES) % 60);
        int access$toLong4 = isInfinite(j) ? 0 : (int) (access$toLong(j, DurationUnit.SECONDS) % 60);
        int nanosecondsComponent = getNanosecondsComponent(j);
        boolean z2 = access$toLong != 0;
        boolean z3 = access$toLong2 != 0;
        boolean z4 = access$toLong3 != 0;
        boolean z5 = (access$toLong4 == 0 && nanosecondsComponent == 0) ? false : true;
        int i = 0;
        if (z2) {
            sb.append(access$toLong);
            sb.append('d');
            i = 1;
        }
        // Hours show when non-zero or when days are shown and minutes or seconds follow, so no
        // unit is skipped in between: one day and 30 seconds prints "1d 0h 0m 30s".
        if (z3 || (z2 && (z4 || z5))) {
            int i2 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(access$toLong2);
            sb.append('h');
            i = i2;
        }
        // Minutes likewise appear when non-zero or when seconds follow a larger unit.
        if (z4 || (z5 && (z3 || z2))) {
            int i3 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(access$toLong3);
            sb.append('m');
            i = i3;
        }
        if (z5) {
            int i4 = i + 1;
            if (i > 0) {
                sb.append(' ');
            }
            // With whole seconds or any larger unit present the rest is written as seconds with a
            // 9-digit fraction; otherwise the largest sub-second unit with a non-zero integer part
            // is used, e.g. 1500000 ns goes to appendFractional with 1, 500000, size 6 and "ms".
            if (access$toLong4 != 0 || z2 || z3 || z4) {
                appendFractional(sb, access$toLong4, nanosecondsComponent, 9, "s", false);
            } else if (nanosecondsComponent >= 1000000) {
                appendFractional(sb, nanosecondsComponent / 1000000, nanosecondsComponent % 1000000, 6, "ms", false);
            } else if (nanosecondsComponent >= 1000) {
                appendFractional(sb, nanosecondsComponent / 1000, nanosecondsComponent % 1000, 3, "us", false);
            } else {
                sb.append(nanosecondsComponent);
                sb.append("ns");
            }
            i = i4;
        }
        // A negative value with two or more components is wrapped after its sign, as in "-(1h
        // 30m)".
        if (z && i > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
