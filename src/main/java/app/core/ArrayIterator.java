/*
 * Walks, read-only, one of ten kinds of backing store through a shared integer cursor: a List,
 * primitive or object arrays, an IndexedCollection, or a ViewGroup's children. The kind fixed at
 * construction picks the cast used by hasNext, next and remove, so target must match it or each
 * call fails with ClassCastException. Byte, int, long and short arrays come back wrapped in the
 * unsigned value types instead of being boxed. Only the ViewGroup kind supports remove; every
 * other kind throws.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ArrayIterator implements Iterator, KMappedMarker {
    /**
     * Selects the store: 0 List, 1 double[], 2 float[], 3 Object[], 4 IndexedCollection, 5 byte[],
     * 6 int[], 7 long[], 8 short[], and any other value a ViewGroup.
     */
    public final int kind;
    /**
     * Index of the next element to return; it starts at 0, and only next and the ViewGroup remove
     * move it.
     */
    public int source;
    public final Object target;

    /**
     * Compares the cursor with the live size on each call, so a List, IndexedCollection or
     * ViewGroup that grows or shrinks mid-walk moves the end point.
     */
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.source < ((List) this.target).size();
            case 1:
                return this.source < ((double[]) this.target).length;
            case 2:
                return this.source < ((float[]) this.target).length;
            case 3:
                return this.source < ((Object[]) this.target).length;
            case 4:
                return this.source < ((IndexedCollection) this.target).count();
            case 5:
                return this.source < ((byte[]) this.target).length;
            case 6:
                return this.source < ((int[]) this.target).length;
            case 7:
                return this.source < ((long[]) this.target).length;
            case 8:
                return this.source < ((short[]) this.target).length;
            default:
                return this.source < ((ViewGroup) this.target).getChildCount();
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0: {
                // Checks first, so an exhausted list throws NoSuchElementException and leaves the
                // cursor where it was.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.source;
                this.source = i + 1;
                return ((List) this.target).get(i);
            }
            case 1:
                try {
                    // Increments before the read; if the read runs past the array, the catch steps
                    // the cursor back, so a failed next leaves the iterator unchanged.
                    double d = ((double[]) this.target)[this.source++];
                    return Double.valueOf(d);
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.source--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                try {
                    float f = ((float[]) this.target)[this.source++];
                    return Float.valueOf(f);
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.source--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 3:
                try {
                    // Uses the same post-increment and rollback as the double and float cases.
                    return ((Object[]) this.target)[this.source++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.source--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 4: {
                // Has no bounds check here; what happens past the end is left to
                // IndexedCollection.elementAt.
                int index = this.source;
                this.source = index + 1;
                return ((IndexedCollection) this.target).elementAt(index);
            }
            case 5: {
                int index = this.source;
                byte[] bytes = (byte[]) this.target;
                // Checks bounds before the cursor moves, and the message is the failing index,
                // e.g. "3" when a three-byte array is asked for a fourth element.
                if (index >= bytes.length) {
                    throw new NoSuchElementException(String.valueOf(this.source));
                }
                this.source = index + 1;
                byte b = bytes[index];
                // Wraps the raw byte in UnsignedByte instead of boxing it as Byte.
                return new UnsignedByte(b);
            }
            case 6: {
                int index = this.source;
                int[] ints = (int[]) this.target;
                if (index >= ints.length) {
                    throw new NoSuchElementException(String.valueOf(this.source));
                }
                this.source = index + 1;
                int value = ints[index];
                return new UnsignedInt(value);
            }
            case 7: {
                int index = this.source;
                long[] longs = (long[]) this.target;
                if (index >= longs.length) {
                    throw new NoSuchElementException(String.valueOf(this.source));
                }
                this.source = index + 1;
                long j = longs[index];
                return new UnsignedLong(j);
            }
            case 8: {
                int index = this.source;
                short[] shorts = (short[]) this.target;
                if (index >= shorts.length) {
                    throw new NoSuchElementException(String.valueOf(this.source));
                }
                this.source = index + 1;
                short s = shorts[index];
                return new UnsignedShort(s);
            }
            default: {
                int index = this.source;
                this.source = index + 1;
                View childAt = ((ViewGroup) this.target).getChildAt(index);
                // When getChildAt yields null, this throws IndexOutOfBoundsException rather than
                // NoSuchElementException.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
            }
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 8:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Steps the cursor back to the child that next just returned and removes it, so
                // the following child shifts into that slot and comes next. E.g. after next
                // returns child 2 the cursor is 3; remove sets it to 2 and deletes child 2, and
                // the former child 3 is returned next.
                int i = this.source - 1;
                this.source = i;
                ((ViewGroup) this.target).removeViewAt(i);
                return;
        }
    }

    /**
     * Takes the kind as given, with no null check; only this constructor builds kinds 0 and 4 and
     * the ViewGroup kind.
     */
    public ArrayIterator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each typed constructor fixes the kind for its array type and rejects a null array, reporting
     * the parameter as "array".
     */
    public ArrayIterator(int[] ints) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(ints, "array");
        this.target = ints;
    }

    public ArrayIterator(long[] longs) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(longs, "array");
        this.target = longs;
    }

    public ArrayIterator(short[] shorts) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(shorts, "array");
        this.target = shorts;
    }

    public ArrayIterator(byte[] bytes) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(bytes, "array");
        this.target = bytes;
    }

    public ArrayIterator(double[] doubles) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(doubles, "array");
        this.target = doubles;
    }

    public ArrayIterator(float[] floats) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(floats, "array");
        this.target = floats;
    }

    public ArrayIterator(Object[] objects) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(objects, "array");
        this.target = objects;
    }
}
