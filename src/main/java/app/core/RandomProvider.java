/*
 * Serves getRandom from an ObjectPool built with argument 5 and casts each pooled object to
 * Random; an object of another type would throw ClassCastException.
 */
package app.core;

import app.core.lc0;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ObjectPool cache;

    public RandomProvider() {
        this.cache = new ObjectPool(5);
    }

    @Override
    public final Random getRandom() {
        Object obj = this.cache.get();
        lc0.t(obj, "get(...)");
        return (Random) obj;
    }
}
