package app.core;

/** A float shared between a step lambda and the code that runs it. */
public final class FloatBox {
    public float value;
}
