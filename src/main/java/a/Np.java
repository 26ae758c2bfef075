/*
 * Holds five immutable floats set by the constructor and compares instances by value: equals
 * accepts only another Np and checks all five fields pairwise with jP.a, while hashCode combines
 * all five fields, passing 31 to us.c at each step.
 */
package a;

public final class Np {
    public final float a_3;
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public Np(float f, float f2, float f3, float f4, float f5) {
        this.a_3 = f;
        this.b = f2;
        this.c = f3;
        this.d = f4;
        this.e = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Np)) {
            return false;
        }
        Np np = (Np) obj;
        return jP.a(this.a_3, np.a_3) && jP.a(this.b, np.b) && jP.a(this.c, np.c) && jP.a(this.d, np.d) && jP.a(this.e, np.e);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.e) + us.c(this.d, us.c(this.c, us.c(this.b, Float.hashCode(this.a_3) * 31, 31), 31), 31);
    }
}
