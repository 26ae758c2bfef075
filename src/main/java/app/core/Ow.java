package app.core;

/* Summary: where an event's product id came from; EVENT_OVERRIDE: set on the event itself. */
public enum Ow {
    EVENT_OVERRIDE
}
