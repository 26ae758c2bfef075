/*
 * Predicate on a string key that returns true when keySource's current keys don't contain it,
 * reading the keys afresh on each call.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class KeyNotInFilter implements Function1 {
        public final int mode;

        public final KeyRegistry keySource;

        public KeyNotInFilter(KeyRegistry keySource, int i) {
                this.mode = i;
                this.keySource = keySource;
        }

        @Override
        public final Object invoke(Object obj) {
                String str = (String) obj;
                // Both modes run the same check, so mode doesn't change the result.
                switch (this.mode) {
                        case 0:
                                ObjectChecks.checkNotNull(str, "key");
                                // XOR with true negates the contains result.
                                return Boolean.valueOf((this.keySource.keys().contains(str)) ^ true);
                        default:
                                ObjectChecks.checkNotNull(str, "key");
                                return Boolean.valueOf((this.keySource.keys().contains(str)) ^ true);
                }
        }
}
