package app.core;

/** The peer's frame limits: the largest data frame payload it takes (16384 bytes until it says otherwise). */
public final class FrameLimits {
    public int maxFrameSize = 16384;
}
