package app.core;

/** What Dispatcher2.createAction makes for one stream; Dispatcher2 calls no member on it. */
public class Modifier2 {
}
