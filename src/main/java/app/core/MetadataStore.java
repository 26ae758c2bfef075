/*
 * Keeps an ordered multimap of byte-array keys to encoded values in one flat array, the key at
 * index 2i and its value at 2i+1, with size counting pairs. put appends without replacing, so a
 * key can repeat; getValue scans from the newest pair so the last put wins, removeKey compacts out
 * every pair with that key, and addAll appends another store's raw pairs. Capacity changes only
 * through ensureCapacity.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

public final class MetadataStore {
    public static final CompatUtils EMPTY = new CompatUtils(7);
    public static final MetadataCodec EMPTY_CODEC;
    public static final Logger LOGGER;
    public Object[] entries;
    public int size;

    static {
        Logger logger = Logger.getLogger(MetadataStore.class.getName());
        LOGGER = logger;
        MetadataCodec codec = BaseCodec.DEFAULT;
        // Reuses the default codec unless it pads, in which case a copy with the same alphabet and
        // no padding is built, so binary values print unpadded.
        EMPTY_CODEC = codec.padding != null ? new MetadataCodec(codec.alphabet, null) : codec;
    }

    public final void removeKey(MetadataKey metadataKey) {
        if (this.size == 0) {
            return;
        }
        // i reads every pair while i2 marks the next write slot, so kept pairs slide down in
        // order: keys [a, b, a] with a removed leave [b] and size 1.
        int i = 0;
        int i2 = 0;
        while (i < this.size) {
            if (!Arrays.equals(metadataKey.name, keyAt(i))) {
                byte[] key = keyAt(i);
                Object[] objArr = this.entries;
                objArr[i2 * 2] = key;
                Object value = objArr[(i * 2) + 1];
                // a byte[][] backing array cannot hold arbitrary values, so widen it first
                if (objArr instanceof byte[][]) {
                    // Reallocating at the current length swaps in an Object[] holding the first
                    // size pairs, so the value store that follows cannot throw
                    // ArrayStoreException.
                    ensureCapacity(objArr != null ? objArr.length : 0);
                }
                this.entries[(i2 * 2) + 1] = value;
                i2++;
            }
            i++;
        }
        // Nulls the vacated tail so removed keys and values are released and slots past size stay
        // empty.
        Arrays.fill(this.entries, i2 * 2, this.size * 2, (Object) null);
        this.size = i2;
    }

    public final void ensureCapacity(int i) {
        // The new array holds exactly i slots; i must be at least size * 2 or arraycopy throws
        // IndexOutOfBoundsException. With size 0 nothing is copied, even if the old array held
        // entries.
        Object[] objArr = new Object[i];
        int i2 = this.size;
        if (i2 != 0) {
            System.arraycopy(this.entries, 0, objArr, 0, i2 * 2);
        }
        this.entries = objArr;
    }

    public final Object getValue(MetadataKey metadataKey) {
        // Newest first, so with two pairs under one key the later put is returned; null means no
        // pair had the key.
        for (int i = this.size - 1; i >= 0; i--) {
            if (Arrays.equals(metadataKey.name, keyAt(i))) {
                Object obj = this.entries[(i * 2) + 1];
                // Stored values must be byte arrays; anything else goes to
                // Failures.unexpectedValue.
                if (!(obj instanceof byte[])) {
                    throw Failures.unexpectedValue(obj);
                }
                return metadataKey.parseValue((byte[]) obj);
            }
        }
        return null;
    }

    public final void addAll(MetadataStore metadataStore) {
        if (metadataStore.size == 0) {
            return;
        }
        Object[] objArr = this.entries;
        int length = objArr != null ? objArr.length : 0;
        int i = this.size;
        // Reallocates when this store is empty or lacks free slots: size 2 in a 4-slot array plus
        // 1 incoming pair has 0 free against 2 needed, so capacity becomes exactly 6, with no
        // headroom.
        if (i == 0 || length - (i * 2) < metadataStore.size * 2) {
            ensureCapacity((metadataStore.size * 2) + (this.size * 2));
        }
        // Pairs are copied as they are: the key and value arrays are shared with the other store,
        // not re-encoded.
        System.arraycopy(metadataStore.entries, 0, this.entries, this.size * 2, metadataStore.size * 2);
        this.size += metadataStore.size;
    }

    public final byte[] keyAt(int i) {
        return (byte[]) this.entries[i * 2];
    }

    public final void put(MetadataKey metadataKey, Object obj) {
        CommonUtils.requireNonNull(metadataKey, "key");
        CommonUtils.requireNonNull(obj, "value");
        int i = this.size;
        int length = i * 2;
        // An empty store always gets a fresh 8-slot array, four pairs; a full one grows to size *
        // 4 slots, so 4 pairs in 8 slots grow to 16.
        if (length != 0) {
            Object[] objArr = this.entries;
            if (length == (objArr != null ? objArr.length : 0)) {
                ensureCapacity(Math.max(i * 4, 8));
            }
        } else {
            ensureCapacity(Math.max(i * 4, 8));
        }
        int i2 = this.size;
        // The key's own name array is stored, and the value is encoded by the key before it is
        // stored.
        this.entries[i2 * 2] = metadataKey.name;
        byte[] bytes = metadataKey.toBytes(obj);
        this.entries[(i2 * 2) + 1] = bytes;
        this.size++;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i2 = 0; i2 < this.size; i2++) {
            if (i2 != 0) {
                sb.append(',');
            }
            byte[] key = keyAt(i2);
            Charset charset = CharsetConstants.charset;
            String str = new String(key, charset);
            sb.append(str);
            sb.append('=');
            // Keys ending in -bin hold binary values printed through the unpadded codec; other
            // values are decoded as text in the key's charset, giving output like
            // Metadata(k1=v1,k2=v2).
            if (str.endsWith("-bin")) {
                Object obj = this.entries[(i2 * 2) + 1];
                if (!(obj instanceof byte[])) {
                    CastErrors.throwCastError(obj);
                    throw null;
                }
                sb.append(EMPTY_CODEC.encode((byte[]) obj));
            } else {
                Object obj2 = this.entries[(i2 * 2) + 1];
                if (!(obj2 instanceof byte[])) {
                    CastErrors.throwCastError(obj2);
                    throw null;
                }
                sb.append(new String((byte[]) obj2, charset));
            }
        }
        return sb.append(')').toString();
    }
}
