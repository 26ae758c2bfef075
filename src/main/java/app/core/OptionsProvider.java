package app.core;

/** Something that has API options (SignInClient). */
public interface OptionsProvider {
    NodeState getApiOptions();
}
