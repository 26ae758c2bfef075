/*
 * Stores unrecognized protobuf fields as parallel arrays of tags and values. Entries are appended
 * by storeField and read back by getSerializedSize and writeTo. A tag holds the field number above
 * its low three bits and the wire type in them, and the wire type decides how each value is cast
 * and encoded: Long for varint and fixed64, Integer for fixed32, ByteString for length-delimited,
 * and a nested UnknownFields for groups. EMPTY is immutable, while newInstance returns a mutable
 * set with room for eight entries.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Used to keep track of fields which were seen when parsing a protocol message but whose field
 * numbers or types are unrecognized.
 */
public final class UnknownFields {

  /** Construct a {@code UnknownFields} around the given arrays. */
  public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /**
   * Shares zero-length arrays and is not mutable, so calling storeField on it throws
   * UnsupportedOperationException.
   */
  public static final UnknownFields EMPTY =
          new UnknownFields(
              /* count= */ 0, /* tags= */ new int[0], /* values= */ new Object[0], /* mutable= */ false);

  public static UnknownFields newInstance() {
    return new UnknownFields(
        /* count= */ 0, /* tags= */ new int[8], /* values= */ new Object[8], /* mutable= */ true);
  }

  public int count;
  public int[] tags;
  public Object[] values;
  public boolean mutable;

  /**
   * -1 marks the size as not yet computed; getSerializedSize stores its result here on the first
   * call and returns it afterwards.
   */
  public int memoizedSize = -1;

  /**
   * Grows to 1.5 times count, raised to the requested minimum and to at least 8. For example,
   * count 10 needing 11 slots gives 15, and count 2 needing 3 gives 8. Both arrays are copied to
   * the same length so their indices stay paired.
   */
  public final void ensureCapacity(int mimimumCapacity) {
    if (mimimumCapacity <= tags.length) {
      return;
    }

    int newCapacity = count + (count / 2);
    if (newCapacity < mimimumCapacity) {
      newCapacity = mimimumCapacity;
    }
    if (newCapacity < 8) {
      newCapacity = 8;
    }
    tags = Arrays.copyOf(tags, newCapacity);
    values = Arrays.copyOf(values, newCapacity);
  }

  /**
   * Appends a field to the {@code UnknownFields}.
   */
  public final void storeField(final int tag, final Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    // Reserving room before writing at index count keeps tags[i] and values[i] describing the same
    // field.
    ensureCapacity(count + 1);
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
      for (int i = 0; i < count; ++i) {
          final int tag = tags[i];
          // The low three bits of a tag hold the wire type, the rest the field number.
          final int fieldNumber = tag >>> 3;
          switch (tag & 7) {
              case 0: // varint
                  // Varint size depends on the value; for example, 300 takes two bytes after the
                  // tag, while any value under 128 takes one.
                  size += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt64SizeNoTag((Long) values[i]);
                  break;
              case 5: // fixed32
                  size += CodedOutputStream.computeTagSize(fieldNumber) + Integer.BYTES;
                  break;
              case 1: // fixed64
                  size += CodedOutputStream.computeTagSize(fieldNumber) + Long.BYTES;
                  break;
              case 2: // length delimited
                  size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) values[i]);
                  break;
              case 3: // start group
                  // A group counts its tag twice, once for the start marker and once for the end
                  // marker that writeTo emits, plus the nested set's own size.
                  size +=
                      CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFields) values[i]).getSerializedSize();
                  break;
              // Wire types 4, 6 and 7 are rejected, so an end-group tag stored as an entry makes
              // the size computation throw.
              default:
                  throw new IllegalStateException(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
          }
      }
    memoizedSize = size;
    return size;
  }

  /** Serializes the set and writes it to {@code writer}. */
  public final void writeTo(CodedOutputStream writer) throws IOException {
    if (count == 0) {
      return;
    }

    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      Object value = values[i];

      int fieldNumber = tag >>> 3;
      CodedOutputStream output = writer;
      switch (tag & 7) {
        case 0: // varint
          output.writeUInt64(fieldNumber, (Long) value);
          break;
        case 5: // fixed32
          output.writeFixed32(fieldNumber, (Integer) value);
          break;
        case 1: // fixed64
          output.writeFixed64(fieldNumber, (Long) value);
          break;
        case 2: // length delimited
          output.writeBytes(fieldNumber, (ByteString) value);
          break;
        case 3: // group, framed by start and end group tags
          // Tags with wire types 3 and 4 frame the nested fields, which matches the doubled tag
          // size counted in getSerializedSize.
          output.writeTag(fieldNumber, 3);
          ((UnknownFields) value).writeTo(writer);
          output.writeTag(fieldNumber, 4);
          break;
        default:
          throw new RuntimeException(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof UnknownFields)) {
      return false;
    }
    UnknownFields other = (UnknownFields) obj;
    // Only the first count entries are compared, so spare array capacity, mutability and the
    // cached size play no part in equality.
    if (count != other.count) {
      return false;
    }
    int[] tags = this.tags;
    int[] otherTags = other.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }
    Object[] values = this.values;
    Object[] otherValues = other.values;
    for (int i = 0; i < count; i++) {
      if (!values[i].equals(otherValues[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes count, a hash of the used tags and a hash of the used values in that order. It agrees
    // with equals: sets that compare equal hash alike whatever their array capacity.
    int result = 17;
    result = 31 * result + count;
    int[] tags = this.tags;
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = 31 * tagsHash + tags[i];
    }
    result = 31 * result + tagsHash;
    Object[] values = this.values;
    int valuesHash = 17;
    for (int i = 0; i < count; i++) {
      valuesHash = 31 * valuesHash + values[i].hashCode();
    }
    result = 31 * result + valuesHash;
    return result;
  }
}
