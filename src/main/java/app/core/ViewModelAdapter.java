/*
 * ViewModelBase subclass with no behavior of its own that forwards its params to the base
 * constructor.
 */
package app.core;

public final class ViewModelAdapter extends ViewModelBase {
    public ViewModelAdapter(ViewModelParams viewModelParams) {
        super(viewModelParams);
    }
}
