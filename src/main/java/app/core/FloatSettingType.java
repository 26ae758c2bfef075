package app.core;

import app.core.PD1;
import app.core.WC0;

import android.os.Bundle;

/**
 * Float setting type. Parsing throws NumberFormatException on non-numeric text and accepts forms
 * like "1e3" or "NaN".
 */
public final class FloatSettingType extends WC0 {
    @Override
    public final Object a(Bundle bundle, String str) {
        return PD1.t(bundle, str);
    }

    @Override
    public final String b() {
        return "float";
    }

    @Override
    public final Object d(String str) {
        return Float.valueOf(Float.parseFloat(str));
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        // Any Number is narrowed to float, so a Double 0.1 is stored as the nearest float.
        float floatValue = ((Number) obj).floatValue();
        bundle.putFloat(str, floatValue);
    }
}
