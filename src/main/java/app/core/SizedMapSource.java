package app.core;

import java.util.Map;

/**
 * A measured size with its attribute map; placeChildren places what was measured.
 */
public interface SizedMapSource {
    int getWidth();

    int getHeight();

    Map getAttributes();

    void placeChildren();
}
