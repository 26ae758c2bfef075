package app.core;

/* Summary: Direction of the last seek, shown by the seek indicator of PlayerController2. */
public enum SeekDirection {
    BACK,
    FORWARD
}
