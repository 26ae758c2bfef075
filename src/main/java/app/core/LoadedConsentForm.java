package app.core;

/** A consent form once loaded, handed to a ConsentFormListener. */
public interface LoadedConsentForm {
}
