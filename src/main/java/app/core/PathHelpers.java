package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path steps of the built icons. */
public final class PathHelpers {
    /** Ends the current subpath with a line to (x, y) and starts the next one at (nextX, nextY). */
    public static void appendSegment(PathBuilder path, float x, float y, float nextX, float nextY) {
        path.lineTo(x, y);
        path.close();
        path.moveTo(nextX, nextY);
    }
}
