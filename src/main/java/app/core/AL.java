package app.core;

/** A layout scope's two density values, as a node's owner gives them. */
public interface AL {
    float W();

    float a();
}
