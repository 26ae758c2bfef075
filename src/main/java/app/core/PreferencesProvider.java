/*
 * Supplies storage by kind. Kind 0 builds a NamedStorage for the context and name; any other kind
 * returns the SharedPreferences of that name, opened with mode 0 (private).
 */
package app.core;

import android.content.Context;

public final class PreferencesProvider implements ServiceSource {

    public final int kind;
    public final Context context;
    public final String name;


    public PreferencesProvider(Context context, int kind, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                // Each get call creates a new NamedStorage rather than returning a shared one.
                return new NamedStorage(this.context, this.name);
            }
            default: {
                return this.context.getSharedPreferences(this.name, 0);
            }
        }
    }
}
