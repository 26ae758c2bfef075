/*
 * Stateless encoder, shared through INSTANCE, that writes an entity's identifier string under the
 * field descriptor named "identifier"; a value that is not an IdentifierHolder fails the cast.
 */
package app.core;

import java.io.IOException;

public final class IdentifierEncoder implements ValueEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final EncodedField IDENTIFIER_DESCRIPTOR = EncodedField.of("identifier");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        String identifier = ((IdentifierHolder) ((Entity) value)).identifier;
        ((EncoderContext) context).add(IDENTIFIER_DESCRIPTOR, identifier);
    }
}
