package app.core;

/** The mobile subtype of a network connection. */
public class MobileSubtype {
}
