package app.core;

/** The side of a selection handle that its position anchors. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
