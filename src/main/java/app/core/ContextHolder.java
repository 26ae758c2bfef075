package app.core;

/** The parent context AppContextWrapper is handed and keeps. */
public interface ContextHolder {
}
