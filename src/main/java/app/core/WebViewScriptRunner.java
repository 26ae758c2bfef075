/*
 * Runnable that evaluates the stored script in the owner's client WebView and asks for no result
 * callback.
 */
package app.core;

public final class WebViewScriptRunner implements Runnable {

    public final int mode;
    public final ScriptHost owner;
    public final String script;

    public WebViewScriptRunner(ScriptHost controller, String script, int mode) {
        this.mode = mode;
        this.owner = controller;
        this.script = script;
    }

    @Override
    public final void run() {
        // Both mode branches make the same call, so mode does not change what run does.
        switch (this.mode) {
            case 0:
                // evaluateJavascript has to be called on the WebView's UI thread, so this runnable
                // must run there.
                this.owner.client.webView.evaluateJavascript(this.script, null);
                break;
            default:
                this.owner.client.webView.evaluateJavascript(this.script, null);
                return;
        }
    }
}
