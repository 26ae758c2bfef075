package app.core;

/** Handles the extension fields of lite messages (their schema's extension part). */
public class ExtensionHandler {
}
