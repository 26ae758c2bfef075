/*
 * A data source whose get always returns Absent.INSTANCE and ignores the load scope.
 */
package app.core;

public final class UnitDataSource implements DataSource {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnitDataSource) {
                Absent instance = Absent.INSTANCE;
                if (instance.equals(instance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Absent.INSTANCE's hash, so every instance has the same hash.
        return Absent.INSTANCE.hashCode();
    }

    @Override
    public final Object get(LoadScope loadScope) {
        return Absent.INSTANCE;
    }
}
