/*
 * A ResultBase subtype built from a response body and a code.
 */
package app.core;

public class NamedResult extends ResultBase {

    public NamedResult(String responseBody, String code) {
        super(responseBody, code);
    }

}
