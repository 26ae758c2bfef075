package app.core

import androidx.compose.runtime.internal.ComposableLambda

// The parental control screen's top bar title (ContentLambda2 kind 1): DialogLambdas' first field.
object SharedLambdas {
    @JvmField val topBarTitle: ComposableLambda = DialogLambdas.trailingLambda
}
