package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

/** The theme grid's first item: the button that opens the custom theme builder (onClick), enabled while enabled is true. */
class HeaderContent(private val enabled: Boolean, private val kind: Int, private val onClick: NoArgFunction) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable (Any?) -> Unit = {
        TextButton(onClick = { onClick.invoke() }, enabled = enabled) { Text(stringResource(R.string.theme_custom_builder)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
