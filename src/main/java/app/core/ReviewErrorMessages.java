/*
 * Maps the review error codes -1, -2 and -100 to a help message and to a constant name. Both maps
 * are filled once, when the class loads.
 */
package app.core;

import java.util.HashMap;

public abstract class ReviewErrorMessages {
    /**
     * Keys are boxed Integers, so a lookup must use an int or Integer; a Long key or an unknown
     * code returns null.
     */
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();
    static {
        Integer playStoreNotFound = -1;
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer internalError = -100;
        messages.put(internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        names.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        names.put(invalidRequest, "INVALID_REQUEST");
        names.put(internalError, "INTERNAL_ERROR");
    }
}
