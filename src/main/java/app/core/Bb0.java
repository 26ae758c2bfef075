package app.core;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Makes the LockedReference objects its pool hands out.
 */
final class Bb0 implements FactoryPools.Factory<LockedReference> {
    @Override
    public LockedReference create() {
        return new LockedReference();
    }
}
