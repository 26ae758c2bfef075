/*
 * ValueProvider that returns source.primary when kind is 0 and source.secondary for any other
 * kind, reading the field on each get call.
 */
package app.core;

public final class ProviderGetter implements ValueProvider {
        public final int kind;

        public final ProviderModule source;

        public ProviderGetter(ProviderModule source, int i) {
                this.kind = i;
                this.source = source;
        }

        @Override
        public final Object get() {
                switch (this.kind) {
                        case 0:
                                return this.source.primary;
                        default:
                                return this.source.secondary;
                }
        }
}
