/*
 * Parses, names and stores values of one setting type, where kind picks float, int, long or
 * string. Any kind other than 0 to 2 acts as a string. parse turns text into a value, and
 * readValue and writeValue move that value in and out of a Bundle under a key.
 */
package app.core;

import android.os.Bundle;

/**
 * The built-in setting types SettingType holds, by kind: 0 float, 1 int, 2 long, 3 string.
 */
public final class BuiltinSettingType extends SettingType {
    public final boolean nullableAllowed;
    public final int kind;

    public BuiltinSettingType(boolean nullableAllowed, int kind) {
        this.nullableAllowed = nullableAllowed;
        this.kind = kind;
    }

    @Override
    public String getTypeName() {
        switch (kind) {
            case 0: return "float";
            case 1: return "integer";
            case 2: return "long";
            default: return "string";
        }
    }

    @Override
    public Object parse(String input) {
        switch (kind) {
            case 0: return Float.parseFloat(input);
            // A leading lowercase "0x" selects base 16, so "0x1F" gives 31 and "42" gives 42.
            // Malformed text throws NumberFormatException.
            case 1: return input.startsWith("0x") ? Integer.parseInt(input.substring(2), 16) : Integer.parseInt(input);
            case 2: {
                // One trailing "L" is dropped first, so "10L" gives 10 and "0xFFL" gives 255.
                String digits = input.endsWith("L") ? input.substring(0, input.length() - 1) : input;
                return digits.startsWith("0x") ? Long.parseLong(digits.substring(2), 16) : Long.parseLong(digits);
            }
            // Only the exact text "null" maps to a null value; any other text, including "", is
            // kept as it is.
            default: return "null".equals(input) ? null : input;
        }
    }

    @Override
    public Object readValue(Bundle bundle, String key) {
        switch (kind) {
            // Bundle's primitive getters return 0 when the key is absent, so a missing entry reads
            // as zero, not null.
            case 0: return bundle.getFloat(key);
            case 1: return bundle.getInt(key);
            case 2: return bundle.getLong(key);
            default: return bundle.getString(key);
        }
    }

    @Override
    public void writeValue(Bundle bundle, String key, Object value) {
        switch (kind) {
            // Unboxing a null value throws NullPointerException for kinds 0 to 2. The string kind
            // accepts null.
            case 0: bundle.putFloat(key, (Float) value); break;
            case 1: bundle.putInt(key, (Integer) value); break;
            case 2: bundle.putLong(key, (Long) value); break;
            default: bundle.putString(key, (String) value);
        }
    }
}
