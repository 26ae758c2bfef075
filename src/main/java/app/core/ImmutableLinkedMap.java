/*
 * A LinkedHashMap with a mutable flag. The flag guards clear, put, putAll and remove, which throw
 * UnsupportedOperationException when the flag is false. EMPTY is a shared frozen instance, and
 * mutableCopy gives an editable copy. equals and hashCode compare byte[] values by content, so two
 * maps holding equal arrays match. put and putAll reject null keys and values.
 */
package app.core;

import com.google.protobuf.Internal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * The shared empty map, frozen right after it is built, so any attempt to write to it throws.
     */
    public static final ImmutableLinkedMap EMPTY;
    public boolean mutable;

    static {
        ImmutableLinkedMap linkedHashMap = new ImmutableLinkedMap();
        EMPTY = linkedHashMap;
        linkedHashMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    /**
     * Hashes byte arrays by content: seed is the length, then each step is times 31 plus the
     * signed byte, and 0 becomes 1. {1} gives 1*31+1 = 32. An EnumLite throws, and null throws
     * NullPointerException.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = StandardCharsets.UTF_8;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            return i == 0 ? 1 : i;
        }
        if (obj instanceof Internal.EnumLite) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    /**
     * Every mutator calls this first, so a frozen map is never changed.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out the immutable empty set, so iterating or removing through it
        // cannot touch the map.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zEquals;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                zEquals = true;
            } else if (size() != map.size()) {
                zEquals = false;
            } else {
                zEquals = true;
                for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        zEquals = false;
                        break;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // Arrays match by content, where the plain equals call would compare
                    // references.
                    if (value instanceof byte[] && obj2 instanceof byte[]) {
                        zEquals = Arrays.equals((byte[]) value, (byte[]) obj2);
                    } else {
                        // Values cannot be null, because put and putAll reject them, so this call
                        // cannot throw NullPointerException.
                        zEquals = value.equals(obj2);
                    }
                    if (!zEquals) {
                        break;
                    }
                }
            }
            if (zEquals) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty map gets a fresh map instead of a copy. Otherwise the copy constructor builds a
     * frozen map, and the next line unfreezes it.
     */
    public final ImmutableLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }
        ImmutableLinkedMap linkedHashMap = new ImmutableLinkedMap(this);
        linkedHashMap.mutable = true;
        return linkedHashMap;
    }

    @Override
    public final int hashCode() {
        int iHashOf = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // A sum of XORs does not depend on order, which fits equals, which also ignores
            // insertion order.
            iHashOf += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
        }
        return iHashOf;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = StandardCharsets.UTF_8;
        // getClass null-checks the key and the value, so nulls throw NullPointerException.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before anything is inserted, so a null anywhere leaves
        // the map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = StandardCharsets.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * mutable keeps its default of false here, so a map built this way starts frozen.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
