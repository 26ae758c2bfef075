package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.jvm.functions.Function2;

/**
 * Gives an entry's content its back stack entry as lifecycle, view-model store and saved-state owner, through
 * navigation-compose's public LocalOwnersProvider (called in its compiled form, with the composer).
 */
final class NavEntryProviders {
    private NavEntryProviders() {
    }

    static void provideOwners(NavBackStackEntry entry, SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }
}
