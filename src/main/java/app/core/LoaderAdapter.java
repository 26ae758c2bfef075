/*
 * ReaderBase subclass that adds nothing and only passes its ReaderState to the superclass.
 */
package app.core;

public final class LoaderAdapter extends ReaderBase {
    public LoaderAdapter(ReaderState readerState) {
        super(readerState);
    }
}
