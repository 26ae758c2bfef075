// Stand-in for the Mobile Ads SDK's API-level utilities base (the ads SDK is not rebuilt); CookieManagerProvider
// extends it.
package app.core;

public abstract class BaseWebView {
}
