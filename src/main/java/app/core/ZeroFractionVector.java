/*
 * A FractionVector whose fraction is always zero, whatever state it is built with.
 */
package app.core;

public final class ZeroFractionVector extends FractionVector {
    @Override
    public final float getFraction() {
        return 0.0f;
    }

    public ZeroFractionVector(FractionVectorState fractionVectorState) {
        super(fractionVectorState);
    }
}
