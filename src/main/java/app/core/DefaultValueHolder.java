/*
 * DataLoader whose loadData always returns the same shared CompatUtils, built once with 20.
 */
package app.core;

public final class DefaultValueHolder extends BaseView implements DataLoader {
    public static final CompatUtils defaultValue = new CompatUtils(20);
    public boolean isResolved;

    @Override
    public final Object loadData() {
        return defaultValue;
    }
}
