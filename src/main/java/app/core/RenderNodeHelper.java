/*
 * Static helper that discards the display list of a given RenderNode.
 */
package app.core;

import android.graphics.RenderNode;

public abstract class RenderNodeHelper
{
    public static void discardDisplayList(final RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
