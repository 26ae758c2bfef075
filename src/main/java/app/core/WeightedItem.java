package app.core;

/**
 * Every implementation reports SharedHelper.key, whatever fraction it carries.
 */
public interface WeightedItem extends ContextElement {
    @Override
    default ContextKey getKey() {
        return SharedHelper.key;
    }

    float getFraction();
}
