package app.core;

/** The state AppContextWrapper holds. */
public class WrapperState {
}
