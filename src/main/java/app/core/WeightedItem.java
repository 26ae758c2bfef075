/*
 * Motion duration scale whose scale factor is whatever getFraction returns, so each implementation
 * supplies only that one value.
 */
package app.core;

import androidx.compose.ui.MotionDurationScale;

/**
 * Every implementation reports MotionDurationScale.Key, whatever fraction it carries.
 */
public interface WeightedItem extends MotionDurationScale {
    @Override
    default kotlin.coroutines.CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }

    float getFraction();

    @Override
    default float getScaleFactor() {
        return getFraction();
    }
}
