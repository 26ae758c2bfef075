package app.core;

/** The scope NavLambda's kind 21 receives. */
public interface TextFieldScope {
}
