@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Saver

// The parental control screen's top bar title (ContentLambda2 kind 1): DialogLambdas' first field.
object SharedLambdas {
    @JvmField val topBarTitle: ComposableLambda = DialogLambdas.trailingLambda

    // ui-text's Color saver save half (SaverRegistry's defaultSpecsHolder), through the public Color.Saver.
    @JvmField val saveInstance: Function2<Any?, Any?, Any?> =
        { scope, value -> with(Color.Saver) { (scope as SaverScope).save(value as Color) } }
}
