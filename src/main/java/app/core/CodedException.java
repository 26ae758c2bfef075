package app.core;

/**
 * details is set only by the constructor without a cause. The constructor that takes a cause
 * leaves it null.
 */
public final class CodedException extends BaseException {
    public static final int $stable;
    public final ErrorCode code;
    public final Object details;

    static {
        $stable = 0;
    }

    public CodedException(String message, ErrorCode code, Exception cause) {
        super(message, cause);
        this.code = code;
        this.details = null;
    }

    public CodedException(String message, ErrorCode code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
