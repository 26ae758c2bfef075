package app.core;

import java.util.Map;

/** An ID token with the claims read from it (TokenResultFactory). */
public final class ResponseHolder {
    public String token;
    public Map claims;
}
