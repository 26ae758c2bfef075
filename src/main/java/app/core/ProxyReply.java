package app.core;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The reply side of a web message listener (TaskCallable kind 2): the WebView's boundary proxy it posts through. */
public final class ProxyReply {
    public JsReplyProxyBoundaryInterface proxy;
}
