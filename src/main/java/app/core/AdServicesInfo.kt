package app.core

import android.os.Build
import android.os.ext.SdkExtensions

/** The extension version on Android 12 (S), where AdServices comes through the extension services. */
object AdServicesInfo {
    fun getVersion(): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) else 0
}
