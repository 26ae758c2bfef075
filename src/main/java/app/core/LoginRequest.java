package app.core;

/**
 * Two roles merged under one name: a mutable slot shared with a lambda (value, like
 * kotlin.jvm.internal.Ref.ObjectRef; created with kind 0) and the EPG address a portal login
 * carries on to the guide (epgUrl; empty when the login names none).
 */
public final class LoginRequest {
    public Object value;
    public final String epgUrl;

    public LoginRequest(int kind) {
        this.epgUrl = "";
    }

    public LoginRequest(String epgUrl) {
        this.epgUrl = epgUrl == null ? "" : epgUrl;
    }
}
