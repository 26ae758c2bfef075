package app.core;

/** The base of the result types (ResultBase): the response body and code they were made from. */
public abstract class AbstractResult {
    public final String responseBody;
    public final String code;

    public AbstractResult(String responseBody, String code) {
        this.responseBody = responseBody;
        this.code = code;
    }
}
