// Stand-in for the Mobile Ads SDK's in-app preview request (the ads SDK is not rebuilt; no file tells what sending it
// does): DialogClickListener's kind 1 proceeds with it when its dialog's button is clicked, and nothing is sent.
package app.core;

public class ConfigRequest {
    /** Goes on with the request once the user agreed; the stand-in has no service to send it to. */
    public void proceed() {
    }
}
