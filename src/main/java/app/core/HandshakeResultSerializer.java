/*
 * Reads and writes HandshakeResult with kotlinx.serialization through five optional, nullable
 * elements: token, random, not_valid, server_time and access_token. The descriptor fixes each
 * element's index. childSerializers, deserialize and serialize all use those same indices 0 to 4,
 * so the three must stay in the same order. Decoding collects the values into locals along with a
 * bitmask of the elements that were read, and passes both to the HandshakeResult constructor.
 * Encoding writes an element only when its value is non-null or the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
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

public final class HandshakeResultSerializer
    implements GeneratedSerializer {
  public static final HandshakeResultSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    HandshakeResultSerializer handshakeResultSerializer = new HandshakeResultSerializer();
    INSTANCE = handshakeResultSerializer;
    // The final argument 5 is the element count and must equal the number of addElement calls
    // below.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.streamapp.data.remote.model.HandshakeResult", handshakeResultSerializer, 5);
    // The true argument marks each element as optional, so input may omit any of them.
    pluginGeneratedSerialDescriptor.addElement("token", true);
    pluginGeneratedSerialDescriptor.addElement("random", true);
    pluginGeneratedSerialDescriptor.addElement("not_valid", true);
    pluginGeneratedSerialDescriptor.addElement("server_time", true);
    pluginGeneratedSerialDescriptor.addElement("access_token", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The entries follow the descriptor's order: nullable strings everywhere except index 2
    // (not_valid), which is a nullable Int.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String token;
    String random;
    Integer notValid;
    String serverTime;
    String accessToken;
    int flag;
    lc0.u(decoder, "decoder");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // In sequential mode the format guarantees that all elements arrive in index order, so each
    // one is read once and every bit is set.
    if (compositeDecoder.decodeSequentially()) {
      token = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
      random = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
      notValid = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
      serverTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
      accessToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
      // 31 is 1|2|4|8|16, meaning all five elements were read.
      flag = 31;
    } else {
      int decoding = 1;
      flag = 0;
      token = null;
      random = null;
      notValid = null;
      serverTime = null;
      accessToken = null;
      while (decoding != 0) {
        // Formats may return indices in any order. If a key repeats, its previous value is passed
        // as the old value and the latest one wins.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          // -1 signals that no elements remain, which ends the loop.
          case -1:
            decoding = 0;
            break;
          case 0:
            token = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, token);
            // Each element sets bit 1 shifted left by its index. For example, input containing
            // only token and server_time gives 1|8 = 9.
            flag |= 1;
            break;
          case 1:
            random = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, random);
            flag |= 2;
            break;
          case 2:
            notValid = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, notValid);
            flag |= 4;
            break;
          case 3:
            serverTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, serverTime);
            flag |= 8;
            break;
          case 4:
            accessToken = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, accessToken);
            flag |= 16;
            break;
          default:
            // Any index outside 0 to 4 ends decoding with UnknownFieldException instead of being
            // skipped.
            throw new UnknownFieldException(index);
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // The mask goes in as the first constructor argument, ahead of the five values in descriptor
    // order.
    return new HandshakeResult(flag, token, random, notValid, serverTime, accessToken);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object o) {
    HandshakeResult value = (HandshakeResult) o;
    lc0.u(encoder, "encoder");
    lc0.u(value, "value");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // A null value is left out unless the encoder requests default values. For instance, a result
    // whose only non-null field is token writes just index 0.
    if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) || (value.token != null)) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.token);
    }
    if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) || (value.random != null)) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.random);
    }
    if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) || (value.notValid != null)) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.notValid);
    }
    if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) || (value.serverTime != null)) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.serverTime);
    }
    if ((compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4)) || (value.accessToken != null)) {
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.accessToken);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }
}
