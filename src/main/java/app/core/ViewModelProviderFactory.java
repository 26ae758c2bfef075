package app.core;

public class ViewModelProviderFactory
        implements ViewModelFactory {
    public static ViewModelProviderFactory instance;

    @Override
    public ViewModelBase createViewModel(Class modelClass) {
        return ViewModelInstantiator.instantiate(modelClass);
    }

    @Override
    public ViewModelBase createWithExtras(Class modelClass, ExtrasMap extras) {
        // Extras are ignored, and creation always goes through createViewModel.
        return createViewModel(modelClass);
    }

    @Override
    public final ViewModelBase createForReference(ClassRef modelClass, ExtrasMap extras) {
        // Converts the class reference to a Java Class first, so overriding either method above
        // changes all three paths.
        return createWithExtras(ClassMapping.toJavaClass(modelClass), extras);
    }
}
