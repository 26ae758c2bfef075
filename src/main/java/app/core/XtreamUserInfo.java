/*
 * Holds the user_info block of an Xtream log-in answer. The constructor takes a seenFields bitmask
 * and the decoded values, stores every scalar as given and gives only the allowed-formats list a
 * default. getActiveConnections exposes activeCons under a second name.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The user_info of an Xtream log-in answer. Bits of seenFields follow XtreamUserInfoSerializer's
 * descriptor; every element is optional.
 */
public final class XtreamUserInfo {
    /** Slot 10 serializes allowed_output_formats; the other slots use built-in serializers. */
    public static final Lazy[] lazySerializers = {null, null, null, null, null, null, null, null, null, null,
            LazyKt.lazyOf(new ArrayListSerializer(StringSerializer.INSTANCE))};

    public final String username;
    public final String password;
    public final String message;
    public final Integer auth;
    public final String status;
    public final String expDate;
    public final String isTrial;
    public final String activeCons;
    public final String createdAt;
    public final String maxConnections;
    public final List allowedOutputFormats;

    public XtreamUserInfo(int seenFields, String username, String password, String message, Integer auth, String status, String expDate, String isTrial, String activeCons, String createdAt, String maxConnections, List allowedOutputFormats) {
        this.username = username;
        this.password = password;
        this.message = message;
        this.auth = auth;
        this.status = status;
        this.expDate = expDate;
        this.isTrial = isTrial;
        this.activeCons = activeCons;
        this.createdAt = createdAt;
        this.maxConnections = maxConnections;
        // 1024 is bit 10, the allowed_output_formats slot. When the answer left that element out,
        // the field becomes an empty list instead of the argument, so an absent element reads as
        // an empty list.
        this.allowedOutputFormats = (seenFields & 1024) == 0 ? Collections.emptyList() : allowedOutputFormats;
    }

    /** active_cons under the name the account screens read. */
    public final String getActiveConnections() {
        // Returns the same string as activeCons, null included.
        return this.activeCons;
    }
}
