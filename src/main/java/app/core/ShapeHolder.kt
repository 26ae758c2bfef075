package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The fixed content of a recent search's remove button: the close icon.
object ShapeHolder {
    @JvmField val removeButtonContent: ComposableLambda = composableLambdaInstance(-1137283425, false, removeIconContent)
}

private val removeIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Remove")
}
