package a;

public abstract class us {
    /** Adds the float's hash to the running hash and multiplies by the given factor. */
    public static int c(float f, int hash, int multiplier) {
        return (hash + Float.hashCode(f)) * multiplier;
    }
}
