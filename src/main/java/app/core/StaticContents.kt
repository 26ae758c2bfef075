package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The stored label of a login form's text button (ComposeLambda4 kind 8). No first-commit file creates that kind or
// says what the label reads, so it draws nothing.
object StaticContents {
    @JvmField
    val formButtonLabel: ComposableLambda = composableLambdaInstance(-1633490747, false, FormButtonLabel)

    private object FormButtonLabel : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
    }
}
