/*
 * ViewModel factory that creates every model through the library's NewInstanceFactory, so each
 * model class needs a public no-argument constructor. Both overloads that take CreationExtras end
 * up in create(Class) and ignore the extras.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelProviderFactory
        implements ViewModelProvider.Factory {
    public static ViewModelProviderFactory instance;

    @Override
    public ViewModel create(Class modelClass) {
        return ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // Converts the Kotlin class to its Java class first, then follows the same path.
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
