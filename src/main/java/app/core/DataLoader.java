package app.core;

/**
 * Hands out the data it holds (DefaultValueHolder: its default value).
 */
public interface DataLoader {
    Object loadData();
}
