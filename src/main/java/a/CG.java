/*
 * Abstract cut over one endpoint, ordered by two sentinel objects in AG, then by endpoint natural
 * order, then by cut kind. The final equals uses that same order, so hashCode in subclasses must
 * agree with it.
 */
package a;

import app.core.RangeUtils;
import java.io.Serializable;

public abstract class CG implements Comparable, Serializable {
    public final Object a_3;

    public CG(Comparable endpoint) {
        this.a_3 = endpoint;
    }

    // The two sentinel cuts sort outside all others; equal endpoints are ordered by cut kind.
    public int a(CG that) {
        // As the argument, AG.d ranks below every cut and AG.c above it, matched by identity.
        if (that == AG.d) {
            return 1;
        }
        if (that == AG.c) {
            return -1;
        }
        Object otherValue = that.a_3;
        RangeUtils rangeUtils = RangeUtils.INSTANCE;
        int result = ((Comparable) this.a_3).compareTo(otherValue);
        if (result != 0) {
            return result;
        }
        // At equal endpoints a non-BG cut sorts first, since Boolean.compare puts false before
        // true.
        return Boolean.compare(this instanceof BG, that instanceof BG);
    }

    public abstract void b(StringBuilder sb);

    public abstract void c(StringBuilder sb);

    @Override
    public int compareTo(Object obj) {
        return a((CG) obj);
    }

    public Comparable d() {
        return (Comparable) this.a_3;
    }

    public abstract boolean e(Comparable value);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CG) {
            // If the two endpoints cannot be compared, compareTo throws, and that is read as
            // unequal.
            try {
                if (a((CG) obj) == 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public abstract int hashCode();
}
