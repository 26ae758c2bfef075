package app.core;

/*
 * Summary: one value of a query bound's position (BoundPosition's items; Firestore's Value role):
 * null, a boolean, a number, a string, a list or a map of such values.
 */
public final class BoundValue {
    public final Object value;

    public BoundValue(Object value) {
        this.value = value;
    }
}
