/*
 * Serializable pair with final fields and value equality. Two pairs are equal when lc0.o returns
 * true for both the first elements and the second elements, and hashCode mixes both element
 * hashes.
 */
package app.core;

import app.core.lc0;
import java.io.Serializable;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) obj;
        if (!lc0.o(this.first, pair.first) || !lc0.o(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        // A null element hashes as 0. First hash 2 and second hash 5 give 2 * 31 + 5 = 67.
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        return (firstHash * 31) + secondHash;
    }

    public final String toString() {
        // String concatenation prints null elements as null, for example (null, 1).
        return "(" + this.first + ", " + this.second + ")";
    }
}
