package com.dramerix.iptvverse

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The launcher activity: sets the app's Compose content. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(Modifier.fillMaxSize())
        }
    }

    companion object {
        /** Compose stability marker that generated code reads, under both of its names. */
        @JvmField
        val stabilityParameters: Int = 0

        @JvmField
        val stable: Int = stabilityParameters
    }
}
