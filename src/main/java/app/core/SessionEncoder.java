package app.core;

import app.core.nF0;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SessionEncoder implements nF0 {
    public static final SessionEncoder INSTANCE;
    public static final FieldName generatorKey;
    public static final FieldName identifierKey;
    public static final FieldName generatorTypeKey;
    public static final FieldName deviceKey;
    public static final FieldName crashedKey;
    public static final FieldName appKey;
    public static final FieldName userKey;
    public static final FieldName eventsKey;
    public static final FieldName appQualitySessionIdKey;
    public static final FieldName emptyKey;
    public static final FieldName startedAtKey;
    public static final FieldName endedAtKey;

    static {
        SessionEncoder special = new SessionEncoder();
        INSTANCE = special;
        generatorKey = FieldName.of("generator");
        identifierKey = FieldName.of("identifier");
        appQualitySessionIdKey = FieldName.of("appQualitySessionId");
        startedAtKey = FieldName.of("startedAt");
        endedAtKey = FieldName.of("endedAt");
        crashedKey = FieldName.of("crashed");
        appKey = FieldName.of("app");
        userKey = FieldName.of("user");
        emptyKey = FieldName.of("");
        deviceKey = FieldName.of("device");
        eventsKey = FieldName.of("events");
        generatorTypeKey = FieldName.of("generatorType");
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        SessionReport session = (SessionReport) value;
        EncoderContext ctx = (EncoderContext) context;
        SessionData event = (SessionData) session;
        String generator = event.generator;
        ctx.add(generatorKey, generator);
        Charset charset = ReportEncoding.CHARSET;
        byte[] bytes = event.identifier.getBytes(charset);
        ctx.add(identifierKey, bytes);
        ctx.add(appQualitySessionIdKey, event.appQualitySessionId);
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
