/*
 * Supplies one of two values from the Context held in an AtomicCounter's context field, chosen by
 * kind. Kind 0 yields the package name, and any other kind yields a new SchemaManager built from
 * that context, SchemaManager.d and the events name.
 */
package app.core;

import android.content.Context;

public final class ContextProvider2 implements ServiceMessage {
    public final int kind;
    public final AtomicCounter provider;

    public ContextProvider2(AtomicCounter atomicCounter, int i) {
        this.kind = i;
        this.provider = atomicCounter;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String packageName = ((Context) this.provider.context).getPackageName();
                // A null package name is rejected with the message used for non-nullable provider
                // methods, instead of being returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                return new SchemaManager((Context) this.provider.context, Integer.valueOf(SchemaManager.d), "com.google.android.datatransport.events");
        }
    }
}
