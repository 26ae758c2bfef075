/*
 * EnumBase subclass with a single constant, DEFAULT, created by passing null and 1 to EnumBase.
 */
package app.core;

public final class DefaultTab extends EnumBase {
    public static final DefaultTab DEFAULT = new DefaultTab(null, 1);

    public DefaultTab(String str, int i) {
        super(str, i);
    }
}
