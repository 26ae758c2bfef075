/*
 * Final subtype of EnumBase that forwards its string and int unchanged.
 */
package app.core;

public final class EnumEntry extends EnumBase {
    public EnumEntry(String str, int i) {
        super(str, i);
    }
}
