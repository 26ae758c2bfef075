package a;

/**
 * The parameters in force before any are given: scale 1 for both metrics.
 */
public final class SR implements yp {
    public static final SR a_3 = new SR();
    public static final AL UNIT = new AL() {
        @Override
        public float W() {
            return 1.0f;
        }

        @Override
        public float a() {
            return 1.0f;
        }
    };

    @Override
    public final AL a() {
        return UNIT;
    }
}
