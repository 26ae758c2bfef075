package app.core;

/** The options AppContextWrapper is handed and keeps. */
public interface WrapperOptions {
}
