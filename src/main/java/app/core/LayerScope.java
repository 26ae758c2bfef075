package app.core;

/** The graphics-layer properties a layer block sets: scale, alpha and the packed transform origin. */
public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setTransformOrigin(long packedOrigin);
}
