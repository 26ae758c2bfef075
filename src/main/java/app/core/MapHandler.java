package app.core;

import java.util.HashMap;

/** Takes a map of values, by one of two routes (MapConsumer picks which). */
public interface MapHandler {
    void accept(HashMap map);

    void acceptAlternate(HashMap map);
}
