/*
 * Holds one Payload in a final field set only by the constructor.
 */
package app.core;

public final class ValueHolder3 {
    public final Payload value;

    public ValueHolder3(Payload payload) {
        this.value = payload;
    }
}
