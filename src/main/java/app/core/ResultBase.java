/*
 * Is an abstract AbstractResult that only passes a response body and code to its parent.
 */
package app.core;

public abstract class ResultBase extends AbstractResult {
    public ResultBase(String responseBody, String code) {
        super(responseBody, code);
    }
}
