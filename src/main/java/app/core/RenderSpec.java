package app.core;

/** What a RenderConfig renders. */
public class RenderSpec {
}
