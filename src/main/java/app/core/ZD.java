package app.core;

/** The configuration a local cache's components are created from: b the context, c the queue they run on, d the database info. */
public class ZD {
    public Object b;
    public Object c;
    public Object d;
}
