/*
 * Each requested class is first checked against the two shared view models. Otherwise it is built
 * by reflection over its public constructors. Each parameter is filled from a fixed pool: the
 * application, the two view models, the activity and the SavedStateHandle the base factory passes
 * in.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

// The activity's view model factory (MainActivityTask case 0): hands out the activity's AuthViewModel and
// VideoPlayerViewModel, and builds the other view models from what their constructors ask for
// (application, these two view models, the activity, the saved state).
class ActivityViewModelFactory(
    private val application: Application,
    private val authViewModel: AuthViewModel,
    private val playerViewModel: ViewModel,
    owner: SavedStateRegistryOwner,
    private val activity: Activity,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        if (modelClass.isInstance(authViewModel)) return authViewModel as T
        if (modelClass.isInstance(playerViewModel)) return playerViewModel as T
        // Longer constructors are tried first, so a class with both (Application) and
        // (Application, SavedStateHandle) constructors gets the two-argument one.
        for (constructor in modelClass.constructors.sortedByDescending { it.parameterCount }) {
            // A parameter type that matches nothing in the pool maps to null, which rules out that
            // constructor.
            val args = constructor.parameterTypes.map { type ->
                when {
                    // A parameter typed Context matches the application first, so it gets the
                    // application rather than the activity.
                    type.isInstance(application) -> application
                    type.isInstance(authViewModel) -> authViewModel
                    type.isInstance(playerViewModel) -> playerViewModel
                    type == SavedStateHandle::class.java -> handle
                    // The Context check stops an interface the activity implements, but Context
                    // does not, from receiving the activity.
                    type.isInstance(activity) && Context::class.java.isAssignableFrom(type) -> activity
                    else -> return@map null
                }
            }
            if (args.all { it != null }) return constructor.newInstance(*args.toTypedArray()) as T
        }
        // Reached when no constructor can be filled, including a class with no public
        // constructors.
        throw IllegalArgumentException("Cannot create view model " + modelClass.name)
    }
}
