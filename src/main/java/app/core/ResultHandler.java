/*
 * Base for handlers that keep a fixed kind and code and process a HandlerInput in handle.
 */
package app.core;

public abstract class ResultHandler {
    public final int kind;
    public final int code;

    public ResultHandler(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }

    public abstract void handle(HandlerInput input);
}
