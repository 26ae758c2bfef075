/*
 * Stores a two-component float vector as a Resource, so generic code can read and write its parts
 * by index through get and set, make a fresh zero vector, or zero it in place. Indices other than
 * 0 and 1 read as 0, and writes to them are dropped.
 */
package app.core;

public final class AnimationVector2D extends Resource {

    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int i) {

        switch (i) {
            case 0: return this.v1;
            case 1: return this.v2;
            default: return 0f;
        }

    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public Resource newZeroVector() {
        return new AnimationVector2D(0f,0f);
    }

    @Override
    public void reset() {

        this.v1 = 0f;
        this.v2 = 0f;

    }

    @Override
    public void set(float value, int i) {

        switch (i) {
            case 0: { this.v1 = value; break; }
            case 1: { this.v2 = value; break; }
            default: break;
        }

    }

    @Override
    public boolean equals(Object object) {

        if (object instanceof AnimationVector2D) {

            AnimationVector2D other = (AnimationVector2D) object;
               return (other.v1 == this.v1 && other.v2 == this.v2);

        }

        return false;

    }

    @Override
    public int hashCode() {

        int r = Float.hashCode(this.v1);
        // Mixes the two component hashes as hash(v1) * 31 + hash(v2), so swapping v1 and v2
        // usually changes the result.
        return r * 31 + Float.hashCode(this.v2);

    }

    @Override
    public String toString() { return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2; }

}
