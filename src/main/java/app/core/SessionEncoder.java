/*
 * Singleton encoder that writes a session report into an EncoderContext as twelve named fields.
 * The static block creates the instance and one field descriptor per name, and encode reads each
 * value from the SessionData and hands it to the context, using typed calls for the primitive
 * fields.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SessionEncoder implements ValueEncoder {
    public static final SessionEncoder INSTANCE;
    public static final EncodedField generatorKey;
    public static final EncodedField identifierKey;
    public static final EncodedField generatorTypeKey;
    public static final EncodedField deviceKey;
    public static final EncodedField crashedKey;
    public static final EncodedField appKey;
    public static final EncodedField userKey;
    public static final EncodedField eventsKey;
    public static final EncodedField appQualitySessionIdKey;
    public static final EncodedField emptyKey;
    public static final EncodedField startedAtKey;
    public static final EncodedField endedAtKey;

    static {
        SessionEncoder special = new SessionEncoder();
        INSTANCE = special;
        generatorKey = EncodedField.of("generator");
        identifierKey = EncodedField.of("identifier");
        appQualitySessionIdKey = EncodedField.of("appQualitySessionId");
        startedAtKey = EncodedField.of("startedAt");
        endedAtKey = EncodedField.of("endedAt");
        crashedKey = EncodedField.of("crashed");
        appKey = EncodedField.of("app");
        userKey = EncodedField.of("user");
        emptyKey = EncodedField.of("");
        deviceKey = EncodedField.of("device");
        eventsKey = EncodedField.of("events");
        generatorTypeKey = EncodedField.of("generatorType");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast to SessionReport and then to SessionData, so any other report type
        // fails with ClassCastException before anything is written.
        SessionReport session = (SessionReport) value;
        EncoderContext ctx = (EncoderContext) context;
        SessionData event = (SessionData) session;
        String generator = event.generator;
        ctx.add(generatorKey, generator);
        Charset charset = ReportEncoding.CHARSET;
        // The identifier is written as bytes in ReportEncoding.CHARSET rather than as a string.
        byte[] bytes = event.identifier.getBytes(charset);
        ctx.add(identifierKey, bytes);
        ctx.add(appQualitySessionIdKey, event.appQualitySessionId);
        // startedAt, crashed and generatorType use the typed addLong, addBoolean and addInt calls;
        // every other field goes through the generic add.
        ctx.addLong(startedAtKey, event.startedAt);
        ctx.add(endedAtKey, event.endedAt);
        ctx.addBoolean(crashedKey, event.crashed);
        ctx.add(appKey, event.app);
        ctx.add(userKey, event.user);
        ctx.add(emptyKey, event.extra);
        ctx.add(deviceKey, event.device);
        ctx.add(eventsKey, event.events);
        ctx.addInt(generatorTypeKey, event.generatorType);
    }
}
