/*
 * Reads protobuf unknown fields from a coded input into an UnknownFields set, each keyed by its
 * field number and wire type. Varint, fixed64, length-delimited and fixed32 values are stored
 * directly. A start-group tag recurses into a fresh set until the matching end-group tag. An
 * end-group tag returns false so the caller's group loop stops.
 */
package app.core;

import com.google.protobuf.ByteString;

public final class UnknownFieldSetHelper extends UnknownFieldsHandler {
    public static UnknownFields getMutableUnknownFields(Object obj) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        UnknownFields unknownFieldSetNewInstance = generatedMessage.unknownFields;
        // The shared EMPTY instance is replaced on the message by a new set before returning, so
        // later writes never touch the shared one.
        if (unknownFieldSetNewInstance != UnknownFields.EMPTY) {
            return unknownFieldSetNewInstance;
        }
        unknownFieldSetNewInstance = UnknownFields.newInstance();
        generatedMessage.unknownFields = unknownFieldSetNewInstance;
        return unknownFieldSetNewInstance;
    }

    public static boolean parseUnknownField(int depth, CodedReader input, Object builder) throws InvalidUtf8Exception {
        int tag = input.lastTag;
        // A tag holds the field number above the low three wire-type bits; tag 26 is field 3 with
        // wire type 2.
        int tagFieldNumber = tag >>> 3;
        int tagWireType = tag & 7;
        ValueReader valueReader = (ValueReader) input.reader;

        if (tagWireType == 0) {
            input.expectWireType(0);
            long jReadVarint64 = valueReader.readVarint64();
            ((UnknownFields) builder).storeField(tagFieldNumber << 3, jReadVarint64);
            return true;
        }
        if (tagWireType == 1) {
            input.expectWireType(1);
            long jReadFixed64 = valueReader.readFixed64();
            ((UnknownFields) builder).storeField((tagFieldNumber << 3) | 1, jReadFixed64);
            return true;
        }
        if (tagWireType == 2) {
            ByteString bytes = input.readBytes();
            ((UnknownFields) builder).storeField((tagFieldNumber << 3) | 2, bytes);
            return true;
        }
        if (tagWireType != 3) {
            if (tagWireType != 4) {
                if (tagWireType != 5) {
                    // Wire types 6 and 7 are undefined and fail here.
                    throw InvalidUtf8Exception.invalidWireType();
                }
                input.expectWireType(5);
                int fixed32 = valueReader.readFixed32();
                ((UnknownFields) builder).storeField((tagFieldNumber << 3) | 5, fixed32);
                return true;
            }
            return false;
        }
        // Start group: read nested fields until the matching end-group tag
        UnknownFields unknownFieldSetNewInstance = UnknownFields.newInstance();
        int fieldNumber = tagFieldNumber << 3;
        // The expected end tag differs from the start tag only in wire type: for field 2 the start
        // tag is 19 and the end tag is 20.
        int tag2 = fieldNumber | 4;
        int nextDepth = depth + 1;
        // Each nested group adds one level, and reaching 100 fails before any of the group's
        // contents are read.
        if (nextDepth >= 100) {
            throw new InvalidUtf8Exception("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        while (input.getBytesUntilLimit() != Integer.MAX_VALUE && parseUnknownField(nextDepth, input, unknownFieldSetNewInstance)) {
        }
        // The last tag read must be this group's end tag; any other tag means the group was not
        // closed properly.
        if (tag2 != input.lastTag) {
            throw InvalidUtf8Exception.invalidEndTag();
        }
        // The nested set is made immutable before it is stored under the start-group tag.
        if (unknownFieldSetNewInstance.mutable) {
            unknownFieldSetNewInstance.mutable = false;
        }
        ((UnknownFields) builder).storeField(fieldNumber | 3, unknownFieldSetNewInstance);
        return true;
    }
}
