package app.core;

/** The base ViewModelAdapter extends: it keeps the params it is built with. */
public abstract class ViewModelBase {
    protected final ViewModelParams params;

    protected ViewModelBase(ViewModelParams params) {
        this.params = params;
    }
}
