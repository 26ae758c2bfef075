/*
 * Unchecked exception whose constructors pass a message and a cause to RuntimeException. The int
 * constructor ignores its argument and sets neither.
 */
package app.core;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }

    public AppRuntimeException(int i) {
    }

    public AppRuntimeException(String str) {
        super(str);
    }

    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public AppRuntimeException(Throwable th) {
        super(th);
    }
}
