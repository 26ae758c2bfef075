/*
 * Navigation argument type for non-nullable float values, registered under the name "float".
 */
package app.core;

import androidx.navigation.NavType;

import android.os.Bundle;

public final class FloatSettingType extends NavType {
    public FloatSettingType() {
        super(false);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        return (Float) bundle.get(str);
    }

    @Override
    public final String getName() {
        return "float";
    }

    @Override
    public final Object parseValue(String str) {
        // Parsing uses Float.parseFloat, so a non-numeric string throws NumberFormatException.
        return Float.valueOf(Float.parseFloat(str));
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // Any Number is accepted and narrowed to float, while a value that is not a Number throws
        // ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        bundle.putFloat(str, floatValue);
    }
}
