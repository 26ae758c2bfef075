/*
 * Supplies the Cast framework's options when it asks for them, taking the receiver application id
 * from the app_id string resource and adding no session providers of its own.
 */
package com.dramerix.iptvverse.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.dramerix.iptvverse.R

@Suppress("UNUSED")
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val receiverApplicationId = context.getString(R.string.app_id)
        return CastOptions.Builder()
            .setReceiverApplicationId(receiverApplicationId)
            .build()
    }

    /**
     * Returning null leaves only the framework's default Cast session provider.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
