package com.dramerix.iptvverse

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application: holds the scope that work outliving a service runs on (public download copies). */
class IptvVerseApplication : Application() {
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        /** Compose stability marker that generated code reads. */
        @JvmField
        val stabilityParameters: Int = 0
    }
}
