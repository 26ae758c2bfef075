package app.core

import android.webkit.WebView

/** Owns the web client whose WebView WebViewScriptRunner runs scripts in. */
class ScriptHost(@JvmField val client: Client) {
    class Client(@JvmField val webView: WebView)
}
