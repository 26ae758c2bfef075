/*
 * Bundles many single-method callback, factory and codec implementations into one class, with the
 * int kind given at construction deciding which branch the switching methods take. Most of the
 * work is in parseKey, which turns a serialized key record (type URL, value bytes, prefix type and
 * id requirement) into a typed key for AES-CMAC, AES-EAX, AES-GCM, AES-GCM-SIV or
 * ChaCha20-Poly1305. It checks the version, sizes and prefix along the way and throws on any
 * mismatch. applyTransferFunction holds a sign-preserving pair of piecewise curves and hands four
 * more cases to ColorCurves. Most other methods cast their argument and forward it to a static
 * helper, and the class keeps no state beyond kind.
 */
package app.core;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.media3.muxer.ByteBufferAllocator;
import androidx.media3.transformer.DefaultDecoderFactory;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.core.dV;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

public final class CryptoDispatcher implements KeyParser, PrimitiveConstructor, GlShaderProgram.ErrorListener, ListenerSet.IterationFinishedEvent, AcknowledgePurchaseResponseListener, ByteBufferAllocator, CacheKeyFactory, Mapper, TransferFunction, SuccessContinuation, DebugViewProvider, DefaultDecoderFactory.Listener, Consumer {
   // Selects which of the merged implementations a method runs.
   public final int kind;

   /**
    * Any int is accepted. parseKey reads kinds 1 to 4, onError reads 5, invoke reads 6 and
    * applyTransferFunction reads 11 to 15. Every switch has a default branch that takes all other
    * values, and methods without a switch ignore kind.
    */
   public CryptoDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Ignores kind. The argument must be a DRM EventDispatcher, or the cast throws
    * ClassCastException before any listener is notified.
    */
   public final void accept(Object dispatcher) {
      ((DrmSessionEventListener.EventDispatcher)dispatcher).drmKeysRemoved();
   }

   /**
    * Direct buffers live outside the Java heap, and a negative capacity makes allocateDirect throw
    * IllegalArgumentException.
    */
   public final ByteBuffer allocate(int capacity) {
      return ByteBuffer.allocateDirect(capacity);
   }

   public final Object apply(Object value) {
      Payload payload = (Payload)value;
      // Calling getClass on the field throws NullPointerException if the JSON format is null, so a
      // missing format fails here before any encoding starts.
      PayloadFormats.json.getClass();
      // The encoded JSON string is returned as UTF-8 bytes rather than as a String.
      return JsonCodec.DEFAULT.encode(payload).getBytes(Charset.forName("UTF-8"));
   }

   /**
    * Cache keys are built entirely by the static b helper, with no use of kind.
    */
   public final String buildCacheKey(DataSpec dataSpec) {
      return CacheKeyFactory.b(dataSpec);
   }

   /**
    * Each kind handles one key family, and every branch follows the same path: match the type URL,
    * parse the value bytes with dV.a(), require version 0, validate sizes, map the prefix type to
    * a variant, then build the key from the parameters, the wrapped key bytes and the id
    * requirement.
    */
   public final SerializationUtils parseKey(ConnectionCallback serialization) throws GeneralSecurityException {
      switch (this.kind) {
         case 1:
            // A wrong type URL throws IllegalArgumentException outside the try block, so unlike
            // parse errors it is not turned into a GeneralSecurityException.
            if (((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
               try {
                  KeyRegistrarDelegate keyData = KeyRegistrarDelegate.parse((ByteSequence)serialization.value, dV.a());
                  // Only version 0 is accepted; any other version throws before any builder is
                  // created.
                  if (keyData.getVersion() == 0) {
                     DownloadListener parametersBuilder = new DownloadListener(3, false);
                     parametersBuilder.first = null;
                     parametersBuilder.second = null;
                     parametersBuilder.third = CmacVariant.DEFAULT;
                     parametersBuilder.setKeySize(keyData.getKeyValue().size());
                     int tagSize = keyData.getParams().getTagSize();
                     // The accepted tag sizes are 10 to 16 bytes inclusive. For example, a tag
                     // size of 8 or 20 throws, and 16 passes and is stored as the builder's second
                     // value.
                     if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(MiscUtils.concat(tagSize, "Invalid tag size for AesCmacParameters: "));
                     }
                     parametersBuilder.second = tagSize;
                     // For CMAC, the variant comes from VariantMapper instead of the inline
                     // ordinal switch the other branches use.
                     parametersBuilder.third = VariantMapper.toCmacVariant((PrefixType)serialization.prefix);
                     CmacParameters parameters = parametersBuilder.buildCmacParameters();
                     DownloadListener keyBuilder = new DownloadListener(2, false);
                     keyBuilder.second = null;
                     keyBuilder.third = null;
                     keyBuilder.first = parameters;
                     byte[] keyBytes = keyData.getKeyValue().toByteArray();
                     // The raw key bytes are copied out of the parsed record and wrapped before
                     // being set as the key material, and the id requirement is taken as-is from
                     // the serialization.
                     keyBuilder.second = new ProxyHolder(ByteArrayWrapper.of(keyBytes), 9);
                     keyBuilder.third = (Integer)serialization.idRequirement;
                     return keyBuilder.buildCmacKey();
                  } else {
                     throw new GeneralSecurityException("Only version 0 keys are accepted");
                  }
               } catch (InvalidKeyDataException | IllegalArgumentException parseError) {
                  throw new GeneralSecurityException("Parsing AesCmacKey failed");
               }
            } else {
               throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
            }
         case 2:
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
            }

            try {
               AesEaxKeyData keyData = AesEaxKeyData.parse((ByteSequence)serialization.value, dV.a());
               if (keyData.getVersion() == 0) {
                  AeadVariant variant = AeadVariant.EAX_UNPREFIXED;
                  int keySize = keyData.getKeyValue().size();
                  // Only AES key lengths of 16, 24 or 32 bytes pass. A 20-byte key throws
                  // InvalidAlgorithmParameterException, which is itself a
                  // GeneralSecurityException, so it needs no wrapping.
                  if (keySize != 16 && keySize != 24 && keySize != 32) {
                     String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize));
                     throw new InvalidAlgorithmParameterException(message);
                  }

                  int ivSize = keyData.getParams().getIvSize();
                  // The IV size comes from the serialized parameters and must be 12 or 16. Any
                  // other value skips the variant mapping and reaches the IV error below.
                  if (ivSize == 12 || ivSize == 16) {
                     PrefixType prefixType = (PrefixType)serialization.prefix;
                     // The mapping goes by enum position: ordinal 1 is prefixed, ordinals 2 and 4
                     // are both alt-prefixed, and ordinal 3 keeps the unprefixed default. Ordinal
                     // 0 or anything higher throws, quoting the type's number rather than its
                     // ordinal.
                     switch (prefixType.ordinal()) {
                        case 1:
                           variant = AeadVariant.EAX_PREFIXED;
                           break;
                        case 2:
                           variant = AeadVariant.EAX_ALT_PREFIXED;
                           break;
                        case 3:
                           break;
                        case 4:
                           variant = AeadVariant.EAX_ALT_PREFIXED;
                           break;
                        default:
                           throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                     }

                     // The third argument to EaxParameters is fixed at 16 and is not read from the
                     // serialized record.
                     EaxParameters parameters = new EaxParameters(keySize, ivSize, 16, variant);
                     DownloadListener keyBuilder = new DownloadListener(4, false);
                     keyBuilder.second = null;
                     keyBuilder.third = null;
                     keyBuilder.first = parameters;
                     byte[] keyBytes = keyData.getKeyValue().toByteArray();
                     keyBuilder.second = new ProxyHolder(ByteArrayWrapper.of(keyBytes), 9);
                     keyBuilder.third = (Integer)serialization.idRequirement;
                     return keyBuilder.buildEaxKey();
                  }

                  // This point is reached only when the IV size failed the 12-or-16 check above.
                  throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
               }

               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidKeyDataException parseError) {
               throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
         case 3:
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
            }

            try {
               // For GCM, the record supplies only the version and the key bytes. The two other
               // parameter values are fixed at 12 and 16 below, and the serialized params are
               // never read.
               AesGcmKeyData keyData = AesGcmKeyData.parse((ByteSequence)serialization.value, dV.a());
               if (keyData.getVersion() == 0) {
                  GcmVariant variant = GcmVariant.UNPREFIXED;
                  int keySize = keyData.getKeyValue().size();
                  if (keySize != 16 && keySize != 24 && keySize != 32) {
                     String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize));
                     throw new InvalidAlgorithmParameterException(message);
                  }

                  PrefixType prefixType = (PrefixType)serialization.prefix;
                  // Same ordinal-to-variant rule as the EAX branch, using the GCM variants.
                  switch (prefixType.ordinal()) {
                     case 1:
                        variant = GcmVariant.PREFIXED;
                        break;
                     case 2:
                        variant = GcmVariant.ALT_PREFIXED;
                        break;
                     case 3:
                        break;
                     case 4:
                        variant = GcmVariant.ALT_PREFIXED;
                        break;
                     default:
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                  }

                  GcmParameters parameters = new GcmParameters(keySize, 12, 16, variant);
                  DownloadListener keyBuilder = new DownloadListener(5, false);
                  keyBuilder.second = null;
                  keyBuilder.third = null;
                  keyBuilder.first = parameters;
                  byte[] keyBytes = keyData.getKeyValue().toByteArray();
                  keyBuilder.second = new ProxyHolder(ByteArrayWrapper.of(keyBytes), 9);
                  keyBuilder.third = (Integer)serialization.idRequirement;
                  return keyBuilder.buildGcmKey();
               }

               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidKeyDataException parseError) {
               throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
         case 4:
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
            }

            try {
               AesGcmSivKeyData keyData = AesGcmSivKeyData.parse((ByteSequence)serialization.value, dV.a());
               if (keyData.getVersion() == 0) {
                  GcmSivVariant variant = GcmSivVariant.UNPREFIXED;
                  int keySize = keyData.getKeyValue().size();
                  // GCM-SIV accepts only 16 or 32 bytes. A 24-byte key, which the GCM and EAX
                  // branches accept, throws here.
                  if (keySize != 16 && keySize != 32) {
                     String message = String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize));
                     throw new InvalidAlgorithmParameterException(message);
                  }

                  PrefixType prefixType = (PrefixType)serialization.prefix;
                  switch (prefixType.ordinal()) {
                     case 1:
                        variant = GcmSivVariant.PREFIXED;
                        break;
                     case 2:
                        variant = GcmSivVariant.ALT_PREFIXED;
                        break;
                     case 3:
                        break;
                     case 4:
                        variant = GcmSivVariant.ALT_PREFIXED;
                        break;
                     default:
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                  }

                  // Only the key size and variant go into the GCM-SIV parameters; no IV or tag
                  // size is passed.
                  AesGcmSivParams parameters = new AesGcmSivParams(keySize, variant);
                  DownloadListener keyBuilder = new DownloadListener(6, false);
                  keyBuilder.second = null;
                  keyBuilder.third = null;
                  keyBuilder.first = parameters;
                  byte[] keyBytes = keyData.getKeyValue().toByteArray();
                  keyBuilder.second = new ProxyHolder(ByteArrayWrapper.of(keyBytes), 9);
                  keyBuilder.third = (Integer)serialization.idRequirement;
                  return keyBuilder.buildGcmSivKey();
               }

               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidKeyDataException parseError) {
               throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
            }
         // Every kind other than 1 to 4, including 0 and negative values, parses a
         // ChaCha20-Poly1305 key here.
         default:
            if (!((String)serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
               throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
            }

            try {
               ChaChaKeyData keyData = ChaChaKeyData.parse((ByteSequence)serialization.value, dV.a());
               if (keyData.getVersion() == 0) {
                  PrefixType prefixType = (PrefixType)serialization.prefix;
                  AeadVariant variant;
                  // Here the variant has no starting value, so ordinal 3 must set the unprefixed
                  // variant explicitly. Ordinals 2 and 4 both give alt-prefixed.
                  switch (prefixType.ordinal()) {
                     case 1:
                        variant = AeadVariant.CHACHA_PREFIXED;
                        break;
                     case 2:
                        variant = AeadVariant.CHACHA_ALT_PREFIXED;
                        break;
                     case 3:
                        variant = AeadVariant.CHACHA_UNPREFIXED;
                        break;
                     case 4:
                        variant = AeadVariant.CHACHA_ALT_PREFIXED;
                        break;
                     default:
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                  }

                  byte[] keyBytes = keyData.getKeyValue().toByteArray();
                  ProxyHolder secret = new ProxyHolder(ByteArrayWrapper.of(keyBytes), 9);
                  Integer idRequirement = (Integer)serialization.idRequirement;
                  // No key-size check happens in this method before the variant, secret and id
                  // requirement are handed to ChaChaKeyFactory.
                  return ChaChaKeyFactory.create(variant, secret, idRequirement);
               }

               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidKeyDataException parseError) {
               throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
      }
   }

   /**
    * The cast comes first, so a key that is not a CmacKey fails with ClassCastException before the
    * mode check. When the FIPS check reports FIPS mode, the call throws; otherwise it returns a
    * fresh CmacMac.
    */
   public final Object createPrimitive(SerializationUtils key) throws GeneralSecurityException {
      CmacKey cmacKey = (CmacKey)key;
      CmacMac mac = new CmacMac();
      if (!MiscUtils.isNotFipsMode(1)) {
         throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
      } else {
         return mac;
      }
   }

   /**
    * Kinds 11 and 12 are an inverse pair computed inline. Both use a linear segment near zero and
    * a power segment above it, and their thresholds line up because 0.0031308 divided by 0.0773994
    * gives about 0.04045.
    */
   public final double applyTransferFunction(double value) {
      switch (this.kind) {
         case 11: {
            double magnitude;
            // The sign is stripped so that Math.pow never sees a negative base, and copySign
            // restores it on the result.
            if (value < (double)0.0F) {
               magnitude = -value;
            } else {
               magnitude = value;
            }

            // Worked example: -0.5 has magnitude 0.5, pow(0.5, 0.41667) is about 0.74915,
            // subtracting 0.05213 gives 0.69702, and dividing by 0.94787 gives 0.73536, which is
            // returned as -0.73536. An input of 0.001 is below the threshold and gives 0.001 /
            // 0.0774, about 0.01292.
            return Math.copySign(magnitude >= 0.0031308049535603718
                  ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                  : magnitude / 0.07739938080495357, value);
         }
         case 12: {
            double magnitude;
            if (value < (double)0.0F) {
               magnitude = -value;
            } else {
               magnitude = value;
            }

            // This undoes kind 11. For example, 0.01292 is below 0.04045, so the result is 0.0774
            // × 0.01292, about 0.001. Values at or above the threshold go through the linear step
            // and are then raised to the power 2.4.
            return Math.copySign(magnitude >= 0.04045
                  ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                  : 0.07739938080495357 * magnitude, value);
         }
         // Kinds 13 to 15 and the default are computed entirely by ColorCurves, using the primary
         // curve for 13 and 14 and the secondary curve otherwise.
         case 13: {
            float[] coefficients = ColorCurves.COEFFICIENTS;
            return ColorCurves.encode(ColorCurves.PRIMARY_CURVE, value);
         }
         case 14: {
            float[] coefficients = ColorCurves.COEFFICIENTS;
            return ColorCurves.decode(ColorCurves.PRIMARY_CURVE, value);
         }
         case 15: {
            float[] coefficients = ColorCurves.COEFFICIENTS;
            return ColorCurves.encodeAlternate(ColorCurves.SECONDARY_CURVE, value);
         }
         default: {
            float[] coefficients = ColorCurves.COEFFICIENTS;
            return ColorCurves.decodeAlternate(ColorCurves.SECONDARY_CURVE, value);
         }
      }
   }

   public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
      return DebugViewProvider.a(width, height);
   }

   /**
    * Kind 6 treats the listener as a PreloadManagerListener, and every other kind treats it as an
    * AnalyticsListener. A listener of the other type fails the cast with ClassCastException.
    */
   public final void invoke(Object listener, FlagSet flags) {
      switch (this.kind) {
         case 6:
            BasePreloadManager.f((PreloadManagerListener)listener, flags);
            break;
         default:
            DefaultAnalyticsCollector.p0((AnalyticsListener)listener, flags);
      }
   }

   /**
    * A response code of 0 ends the method at once; any other code goes on to read the billing
    * result's debug message.
    */
   public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      if (billingResult.getResponseCode() == 0) {
         return;
      }
      billingResult.getDebugMessage();
   }

   public final void onCodecInitialized(String codecName, List failureReasons) {
      DefaultDecoderFactory.Builder.a(codecName, failureReasons);
   }

   /**
    * Kind 5 hands the exception to BaseGlShaderProgram.c, and every other kind hands it to
    * DebugViewShaderProgram.c.
    */
   public final void onError(VideoFrameProcessingException exception) {
      switch (this.kind) {
         case 5:
            BaseGlShaderProgram.c(exception);
            break;
         default:
            DebugViewShaderProgram.c(exception);
      }
   }

   /**
    * The input must be FetchedData. The mapped result is wrapped in a task that has already
    * completed, so work chained after it sees the value immediately.
    */
   public final Task then(Object value) {
      return Tasks.forResult(FetchedDataMapper.toResult((FetchedData)value));
   }
}
