@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Saver

// ui-text's Color saver restore half (SaverRegistry's defaultSpecsHolder), through the public Color.Saver.
object InstanceLambdas {
    @JvmField val restoreInstance: Function1<Any?, Any?> = { Color.Saver.restore(it!!) }
}
