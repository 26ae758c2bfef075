/*
 * Brush base class that asks subclasses for a Shader sized to the drawing area and caches it with
 * that size. On each applyTo it installs the shader on the paint, together with the default color
 * and the requested alpha.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush extends Brush {
    public ProxyHolder shaderCache;
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintStyle paintStyle) {
        ProxyHolder proxyHolder = this.shaderCache;
        Shader shader = null;
        // The shader is rebuilt only when none exists or the size has changed. An unspecified size
        // drops the cache instead, which leaves the paint's shader set to null.
        if (proxyHolder == null || !Size.sameSize(this.cachedSize, size)) {
            if (Size.isUnspecified(size)) {
                this.shaderCache = null;
                this.cachedSize = 9205357640488583168L;
                proxyHolder = null;
            } else {
                proxyHolder = this.shaderCache;
                if (proxyHolder == null) {
                    // The ProxyHolder is created once and kept; later size changes replace only
                    // its target.
                    proxyHolder = new ProxyHolder(17, false);
                    this.shaderCache = proxyHolder;
                }
                proxyHolder.target = createShader(size);
                this.shaderCache = proxyHolder;
                this.cachedSize = size;
            }
        }
        long color = ColorMath.fromArgb(((Paint) paintStyle.paint).getColor());
        long defaultColor = ColorValue.defaultColor;
        if (!ColorValue.equalColors(color, defaultColor)) {
            paintStyle.setColor(defaultColor);
        }
        if (!Intrinsics.areEqual((Shader) paintStyle.shader, proxyHolder != null ? (Shader) proxyHolder.target : null)) {
            paintStyle.setShader(proxyHolder != null ? (Shader) proxyHolder.target : shader);
        }
        // Paint alpha runs from 0 to 255. So 255 maps to 1.0 and no call is made for a requested
        // 1.0, while 128 gives about 0.502 and a requested 0.5 is set.
        if (((Paint) paintStyle.paint).getAlpha() / 255.0f == alpha) {
            return;
        }
        paintStyle.setAlpha(alpha);
    }
}
