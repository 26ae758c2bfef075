/*
 * A Firebase exception that carries a Cloud Functions error code and, optionally, details. The
 * constructor that takes a cause leaves details null, and the one that takes details sets no
 * cause.
 */
package app.core;

public final class CodedException extends com.google.firebase.FirebaseException {
    public static final int $stable;
    public final com.google.firebase.functions.FirebaseFunctionsException.Code code;
    public final Object details;

    static {
        $stable = 0;
    }

    public CodedException(String message, com.google.firebase.functions.FirebaseFunctionsException.Code code, Exception cause) {
        super(message, cause);
        this.code = code;
        this.details = null;
    }

    public CodedException(String message, com.google.firebase.functions.FirebaseFunctionsException.Code code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
