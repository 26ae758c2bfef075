package app.core;

/** How a system bar is styled, as an edge-to-edge styler is handed it. */
public final class BarStyle {
}
