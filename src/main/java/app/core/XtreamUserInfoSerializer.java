/*
 * Implements a kotlinx.serialization generated serializer for a user-info record through the
 * single INSTANCE and one static descriptor. childSerializers tells the format which serializer
 * each element uses. deserialize reads the elements either in one fixed pass or through an
 * index-driven loop, then builds an XtreamUserInfo. serialize writes each element back, skipping
 * those still at their default unless the format asks for them. Element 10 is a list whose
 * serializer comes lazily from XtreamUserInfo.lazySerializers; the other ten are plain String or
 * Int values.
 */
package app.core;

import app.core.XR;
import app.core.lc0;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes the user-info object as a XtreamUserInfo with 11 nullable elements. The element
 * indices 0 to 10 must agree across the descriptor, childSerializers, deserialize and serialize.
 */
public final class XtreamUserInfoSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor built in the static block refers back to it.
     */
    public static final XtreamUserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be assigned before the descriptor is built, because the descriptor
        // constructor receives it; in the other order it would get null.
        INSTANCE = new XtreamUserInfoSerializer();
        // The first argument is the serial name of the record, and 11 is the element count, which
        // must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamUserInfo", INSTANCE, 11);
        // The order of the addElement calls fixes the element indices, from username at 0 to
        // allowed_output_formats at 10. The true flag marks each element optional, so input may
        // leave it out. The names are the keys as they appear in the data, for example exp_date
        // for expDate.
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("password", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("auth", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("exp_date", true);
        serialDescriptor.addElement("is_trial", true);
        serialDescriptor.addElement("active_cons", true);
        serialDescriptor.addElement("created_at", true);
        serialDescriptor.addElement("max_connections", true);
        serialDescriptor.addElement("allowed_output_formats", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 10 of lazySerializers is read here; its serializer is created on first
        // getValue.
        kotlin.Lazy[] serializers = XtreamUserInfo.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the element indices: slot 3 is the only Int, slot 10 is the list, and the
        // rest are String. Each is wrapped as nullable, so an explicit null in the input decodes
        // without error.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer)serializers[10].getValue())
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        lc0.u(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        // beginStructure opens the object and returns the decoder for its elements; it must be
        // closed by endStructure once every element has been read.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = XtreamUserInfo.lazySerializers;
        // When the format reports sequential decoding, every element is present in index order, so
        // each is read once without asking for indices.
        boolean sequential = composite.decodeSequentially();
        String username = null;
        List allowedOutputFormats;
        String maxConnections;
        String createdAt;
        String status;
        String message;
        String password;
        int mask;
        String activeCons;
        String isTrial;
        String expDate;
        Integer auth;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // In this path the previous value passed is null, since no element has been read
            // before.
            username = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)stringSerializer, (Object)null);
            password = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)stringSerializer, (Object)null);
            message = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy)stringSerializer, (Object)null);
            auth = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            status = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy)stringSerializer, (Object)null);
            expDate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)stringSerializer, (Object)null);
            isTrial = (String)composite.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy)stringSerializer, (Object)null);
            activeCons = (String)composite.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy)stringSerializer, (Object)null);
            createdAt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)stringSerializer, (Object)null);
            maxConnections = (String)composite.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy)stringSerializer, (Object)null);
            allowedOutputFormats = (List)composite.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy)serializers[10].getValue(), (Object)null);
            // 2047 is 2 to the 11th minus 1, so bits 0 to 10 are all set and every element counts
            // as read.
            mask = 2047;
        } else {
            boolean decoding = true;
            // The loop path starts with every value null and the mask at 0, and sets a bit only
            // for elements that actually appear.
            mask = 0;
            maxConnections = null;
            expDate = null;
            auth = null;
            message = null;
            allowedOutputFormats = null;
            createdAt = null;
            activeCons = null;
            isTrial = null;
            status = null;
            password = null;

            while(decoding) {
                // decodeElementIndex gives the index of the next element found in the input, in
                // input order rather than index order, and -1 when the object is done.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so a key that appears
                        // twice is decoded again, and the later result replaces the earlier one.
                        username = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)username);
                        // Bit n is set only when element n was read. For example, only username
                        // and auth give 1 | 8 = 9. The mask goes to XtreamUserInfo with the values.
                        mask |= 1;
                        break;
                    case 1:
                        password = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)password);
                        mask |= 2;
                        break;
                    case 2:
                        message = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)message);
                        mask |= 4;
                        break;
                    case 3:
                        // auth is the only element read as an Integer; for example, a value of 1
                        // becomes Integer 1, and null stays null.
                        auth = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)auth);
                        mask |= 8;
                        break;
                    case 4:
                        status = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)status);
                        mask |= 16;
                        break;
                    case 5:
                        expDate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)expDate);
                        mask |= 32;
                        break;
                    case 6:
                        isTrial = (String)composite.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)isTrial);
                        mask |= 64;
                        break;
                    case 7:
                        activeCons = (String)composite.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)activeCons);
                        mask |= 128;
                        break;
                    case 8:
                        createdAt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)createdAt);
                        mask |= 256;
                        break;
                    case 9:
                        maxConnections = (String)composite.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)maxConnections);
                        mask |= 512;
                        break;
                    case 10:
                        // The list is decoded with the same lazily created serializer that
                        // childSerializers reports for slot 10.
                        allowedOutputFormats = (List)composite.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy)serializers[10].getValue(), (Object)allowedOutputFormats);
                        mask |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 that is not the end marker aborts decoding
                        // with UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Closing the structure after the loop lets the decoder finish the object before the
        // result is built.
        composite.endStructure(serialDescriptor);
        // Mask first, then the values in element-index order. This order must match XtreamUserInfo's
        // constructor.
        return new XtreamUserInfo(mask, username, password, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be an XtreamUserInfo; any other type throws ClassCastException here,
        // before anything is written.
        XtreamUserInfo info = (XtreamUserInfo) value;
        lc0.u(encoder, "encoder");
        lc0.u(info, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        // Every element write goes through this composite encoder, which endStructure closes at
        // the end.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 9 are left out when they are null unless the format asks for defaults. The
        // XtreamUserInfo fields owner, step, result and label are written under username, password,
        // message and auth.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || info.username != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy)StringSerializer.INSTANCE, info.username);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || info.password != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy)StringSerializer.INSTANCE, info.password);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || info.message != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy)StringSerializer.INSTANCE, info.message);
        }

        // auth is written with IntSerializer to match its index-3 entry in childSerializers; the
        // other nine checks in this run use StringSerializer.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || info.auth != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy)IntSerializer.INSTANCE, info.auth);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || info.status != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy)StringSerializer.INSTANCE, info.status);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || info.expDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, info.expDate);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || info.isTrial != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy)StringSerializer.INSTANCE, info.isTrial);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || info.activeCons != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy)StringSerializer.INSTANCE, info.activeCons);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || info.createdAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, (SerializationStrategy)StringSerializer.INSTANCE, info.createdAt);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || info.maxConnections != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, (SerializationStrategy)StringSerializer.INSTANCE, info.maxConnections);
        }

        // Element 10 is tested differently: it is skipped when lc0.o matches it against XR.a_3 and
        // the format does not ask for defaults, rather than when it is null.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || !lc0.o(info.allowedOutputFormats, XR.a_3)) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, (SerializationStrategy)XtreamUserInfo.lazySerializers[10].getValue(), info.allowedOutputFormats);
        }

        // Ends the object after all eleven checks, whether or not any element was written.
        composite.endStructure(serialDescriptor);
    }
}
