/*
 * Value type wrapping an int input kind: equality and hashCode use only that int, and toString
 * gives Touch for 1, Keyboard for 2 and Error for any other value.
 */
package app.core;

public final class InputSource2 {
    public final int type;

    public InputSource2(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource2) {
            return this.type == ((InputSource2) obj).type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        int type = this.type;
        return type == 1 ? "Touch" : type == 2 ? "Keyboard" : "Error";
    }
}
