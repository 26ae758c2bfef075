/*
 * Immutable pair of a tag, checked for null, and a message that is never checked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedMessage {
    public final String tag;

    public final String message;

    public TaggedMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}
