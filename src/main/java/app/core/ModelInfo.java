package app.core;

/**
 * Model description held by Settings2.
 */
public final class ModelInfo {
    public final String name;

    public ModelInfo(String name) {
        this.name = name;
    }
}
