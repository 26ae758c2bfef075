/*
 * Builds shared key-type objects once, when the class loads. A template is parsed from the AES-EAX
 * key type URL; it is wrapped on its own and also paired with a dispatcher in a factory info. Type
 * info is built for the key proto class and manager info for FallbackState.
 */
package app.core;

/**
 * Static key type objects for AES-EAX keys.
 */
public abstract class TinkKeys {
  public static final KeyTypeInfo keyManager;
  public static final KeyTemplateWrapper keyTypeUrl;
  public static final KeyManagerInfo keyTemplate;
  public static final KeyFactoryInfo keyTemplateFactory;
  static {
    // This parsed template feeds both keyTypeUrl and keyTemplateFactory, so the two describe the
    // same key type.
    KeyTemplateProto useCaseMetadata =
          ProtoKeyTemplates.fromString(
          "type.googleapis.com/google.crypto.tink.AesEaxKey");
    keyManager = new KeyTypeInfo(
        AesEaxKeyProto.class);
    keyTypeUrl = new KeyTemplateWrapper(useCaseMetadata);
    keyTemplate =  new KeyManagerInfo(FallbackState.class);
    CryptoDispatcher format =
        new CryptoDispatcher(2);
    keyTemplateFactory = new KeyFactoryInfo(useCaseMetadata, format);
  }
}
