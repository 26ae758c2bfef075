/*
 * A media3 matrix transformation whose matrix for each frame comes from
 * ExperimentalFrameExtractor.d, given that frame's presentation time in nanoseconds.
 */
package app.core;

import android.graphics.Matrix;

import androidx.media3.effect.MatrixTransformation;
import androidx.media3.transformer.ExperimentalFrameExtractor;

public final class FrameMatrixTransformation implements MatrixTransformation {
    public FrameMatrixTransformation() {
    }

    @Override
    public final Matrix getMatrix(long presentationTimeNs) {
        return ExperimentalFrameExtractor.d(presentationTimeNs);
    }
}
