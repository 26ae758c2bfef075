/*
 * Abstract setting type that names itself, parses text into a value, and reads or writes values in
 * a Bundle under a key. Four shared BuiltinSettingType instances are created at class load.
 * Subclasses may override equality, which otherwise uses RuntimeChecks.areEqual, and toString
 * returns the type name.
 */
package app.core;

import android.os.Bundle;

public abstract class SettingType {
    public static final BuiltinSettingType intType = new BuiltinSettingType(false, 1);
    public static final BuiltinSettingType longType = new BuiltinSettingType(false, 2);
    public static final BuiltinSettingType floatType = new BuiltinSettingType(false, 0);
    public static final BuiltinSettingType stringType = new BuiltinSettingType(true, 3);

    public abstract String getTypeName();

    public abstract Object parse(String input);

    public abstract Object readValue(Bundle bundle, String key);

    public abstract void writeValue(Bundle bundle, String key, Object value);

    public boolean valuesEqual(Object first, Object second) {
        return RuntimeChecks.areEqual(first, second);
    }

    public Object fromDefault(Object defaultValue, String key) {
        return parse(key);
    }

    @Override // java.lang.Object
    public final String toString() {
        return getTypeName();
    }
}
