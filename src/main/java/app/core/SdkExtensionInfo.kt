package app.core

import android.os.Build
import android.os.ext.SdkExtensions

/** The AdServices SDK-extension version, which decides whether the platform's measurement manager is there. */
object SdkExtensionInfo {
    fun getExtensionVersion(): Int =
        if (Build.VERSION.SDK_INT >= 33) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}
