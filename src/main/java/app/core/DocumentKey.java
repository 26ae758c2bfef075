package app.core;

/** The key a document's value is kept under in a ParamBundle; its callers read nothing from it. */
public final class DocumentKey {
}
