package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * ComposeLambda2's kind 6, moved aside verbatim: compose-foundation's own composed lambda (the press-gesture modifier over the internal PressGestureScopeImpl, PointerGestureHandler). They stay out of the build;
 * no ComposeLambda2 the app creates has one of these kinds. It is foundation 1.9's package-private
 * TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1.invoke (the text field's tap-and-press modifier; the
 * public tapPressTextFieldModifier only wraps it in composed {}), and its lines pass the Compose compiler's own
 * composer and changed arguments to the @Composable rememberUpdatedState and DisposableEffect, which Kotlin compiled
 * with the Compose plugin cannot call. Its handler, the left-out PointerGestureHandler, is the package-private
 * $tapPressTextFieldModifier$1$2$1: it builds TapGestureDetectorKt$detectTapAndPress$2 (rj1; the public
 * detectTapAndPress does the same two steps) and calls new StateCallback(State, 1), while the first commit's
 * StateCallback is an interface (onCodeReceived/onEnabledChanged).
 */
internal object ComposeLambda2LibraryKinds {
    fun invoke(kind: Int, captured: Any?, captured2: Any?, o: Any?, composer: Composer, o2: Any?): Any? {
        return when (kind) {
            6 -> {
                val ky = o as Modifier

                composer.startReplaceGroup(-102778667)

                // Coroutine scope bound to this composition, created once on UiDispatcher.
                val od = composer.cache(false) {
                    createCompositionCoroutineScope(UiDispatcher, composer)
                }

                val state = composer.cache(false) {
                    mutableStateOf<Any?>(null)
                }

                // Lets the handler read the latest callback without being rebuilt when only the
                // callback changes.
                val state1 = rememberUpdatedState(
                    captured as (Any?) -> Any?,
                    composer,
                    0
                )

                val c2 =
                    captured2 as PressInteractions

                // Rebuilt when the interactions object changes; the DisposableEffect keyed on the
                // same object then disposes the old one.
                val effect = composer.cache(composer.changed(c2)) {
                    ChipState(
                        14,
                        state,
                        c2
                    )
                }

                DisposableEffect(c2, effect, composer, 0)

                val a1 = Modifier

                // Non-short-circuit or runs every changed() call, so each one reads its slot on
                // every pass.
                val invalid = composer.changedInstance(od) or composer.changed(c2) or composer.changed(state1)

                val handler = composer.cache(invalid) {
                    PointerGestureHandler(
                        od,
                        state,
                        c2,
                        state1
                    )
                }

                val ky1 = Channel2.attach(
                    a1,
                    c2,
                    handler as PointerInputEventHandler
                )

                composer.endReplaceGroup()
                ky1
            }
            else -> throw IllegalArgumentException("ComposeLambda2 kind $kind")
        }
    }
}
