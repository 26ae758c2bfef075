package app.core;

/** Reads and keeps a message's unknown fields; UnknownFieldSetHelper is the lite messages' one. */
public abstract class UnknownFieldsHandler {
}
