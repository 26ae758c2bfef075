package app.core;

/** The default settings AppContextWrapper starts from; mode is the default mode it is given. */
public class WrapperSettings {
    public Object mode;
}
