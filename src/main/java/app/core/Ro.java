package app.core;

import androidx.compose.runtime.collection.MutableVector;

/** The node's queue of bring-into-view requests (jC), the outermost first and the smallest at the end. */
public final class Ro {
    public final MutableVector a_3 = new MutableVector(new jC[16], 0);
}
