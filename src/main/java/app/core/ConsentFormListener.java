/*
 * Callback that receives the LoadedConsentForm after a consent form has loaded successfully.
 */
package app.core;

public interface ConsentFormListener {
    void onConsentFormLoadSuccess(LoadedConsentForm consentForm);
}
