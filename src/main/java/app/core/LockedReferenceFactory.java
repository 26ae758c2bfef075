package app.core;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Makes the LockedReference objects its pool hands out.
 */
final class LockedReferenceFactory implements FactoryPools.Factory<LockedReference> {
    @Override
    public LockedReference create() {
        return new LockedReference();
    }
}
