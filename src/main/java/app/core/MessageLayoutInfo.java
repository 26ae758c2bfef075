package app.core;

/** The layout of one message type, as a MessageInfoSource gives it. */
public interface MessageLayoutInfo {
}
