/*
 * Bundles several composable bodies into one Function3 that branches on kind, with captured and
 * captured2 holding each body's inputs, cast to whatever type that body expects. A kind paired
 * with captures of the wrong type fails with a ClassCastException on the first cast. Kinds 0, 2,
 * 3, 5 and 7 emit UI and return Unit, while kinds 1, 4, 6 and every other value take a Modifier as
 * o and return a remembered object or a new Modifier. Each body opens and closes its replace
 * groups and nodes in matched pairs. The private helpers below let a body run standard composable
 * effects on the composer it was handed.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.contextmenu.ContextMenuColors as ContextMenuState
import androidx.compose.foundation.contextmenu.ContextMenuScope as ContextMenuBuilder
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScope as ElevatedCardScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.interaction.MutableInteractionSource as PressInteractions
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext as UiDispatcher
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset as Duration
import kotlinx.coroutines.CoroutineScope
import androidx.media3.exoplayer.ExoPlayer

// Composable lambda bodies in compiled form; [kind] selects the body, o1 is the composer and o2 the change flags.
class ComposeLambda2(
    val kind: Int,
    val captured: Any?,
    val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 4 and swaps the argument order: the first argument becomes captured2, the
     * reader for the derived Duration, and the second becomes captured, the function that turns
     * the animated getter into a Modifier.
     */
    constructor(captured2: () -> Any?, captured: (Any?) -> Any?) : this(4, captured, captured2)

    /**
     * o is the scope or Modifier the body works on; the result is Unit for drawing bodies and the
     * built value for modifier bodies.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        return when (kind) {
            2 -> {
                val z = o as AnimatedVisibilityScope

                val b =
                    captured as State<AuthUiState>

                // Shows loading while any one of the three login flows is still running.
                val z1 =
                    b.value.isLoadingStalkerLogin ||
                            b.value.isLoadingXtreamLogin ||
                            b.value.isLoadingM3uLogin

                val rm =
                    b.value.loginSuccessFor

                val rm2 =
                    (captured2 as MutableState<ProviderType?>).value

                // Plain equality on nullable values, so a state with no loginSuccessFor and no
                // selected provider gives null == null, which is true.
                val z2 = rm == rm2

                val rm3 =
                    captured2.value

                val rm4 =
                    b.value.lastAddedPortalDetails

                val value1 = b.value

                composeIn(composer) {
                    // Gets the loading flag, the success match, the selected provider and the last
                    // portal details. This body does not check the change flags, so it runs on
                    // every invocation.
                    LoginComposables.loginStatusOverlay(z1, z2, rm3, rm4, true)
                }

                Unit
            }
            3 -> {
                val p = o as RowScope
                val intValue = (o2 as Number).toInt()

                // Skips only when the masked flags equal 16 and the composer allows skipping:
                // flags 16 give 16 and 0x11 = 16, so the body skips, while flags 17 give 17 and
                // the body runs.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is emitted only while the captured flag is true; when it is false
                    // the body emits nothing.
                    if ((captured as MutableState<Boolean>).value == true) {
                        composer.startReplaceGroup(5004770)

                        // The key is false, so the action is built once for this group slot and
                        // the same instance, bound to captured2, is reused on later
                        // recompositions.
                        val z = composer.cache(false) {
                            StateSetterAction(
                                captured2 as MutableState<Boolean>,
                                21
                            )
                        }

                        composer.endReplaceGroup()

                        Es1.b(
                            z,
                            null,
                            false,
                            null,
                            // The change-PIN icon (ParentalControlScreen's singleton lambda, as DialogLambdas holds it).
                            composableLambdaInstance(-1706034304, false, ChangePinIconLambda.INSTANCE),
                            composer,
                            0b110000000000000110,
                            30
                        )
                    }
                }

                Unit
            }
            5 -> {
                val iw1 = o as ColumnScope
                val intValue = (o2 as Number).toInt()

                // Uses the same skip rule as kind 3, based on the masked change flags and
                // composer.skipping.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val a1 = Modifier
                    val ky = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c.f(a1, 1.0f),
                        24f
                    )
                    val y = Alignment2.CenterHorizontally
                    // Stacks the children from the top and centres them horizontally.
                    val hw = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.Top, y, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val ky1 = FirebaseAuthHolder.materialize<Modifier>(composer, ky)
                    val b = ComposeNodeSetters.Constructor

                    // Emits the column layout node
                    if (composer.applier == null) {
                        // The node must be emitted into a live applier, so this is checked before
                        // the node is started.
                        ComposerSteps.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused and only its setters are reapplied.
                    if (composer.inserting) {
                        composer.createNode(b)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, hw, ComposeNodeSetters.SET_MEASURE_POLICY)
                    Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeSetters.SET_LOCAL_MAP)
                    val g = ComposeNodeSetters.SET_KEY_HASH
                    // The key hash is written when the node is new or when the stored value no
                    // longer matches it, which keeps unchanged nodes from being rewritten.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        StringConcat.setNodeHash(hashCode, updater, hashCode, g)
                    }
                    Updater.set_impl_2(updater, ky1, ComposeNodeSetters.SET_MODIFIER)

                    composer.startReplaceGroup(1201573890)
                    composer.endReplaceGroup()

                    // captured is the title, drawn in the titleLarge style, with the strong
                    // weight, onSurface colour and centred; captured2 below it is the body in
                    // bodyMedium and onSurfaceVariant.
                    val g1 = (composer.consume(LocalTypography.local) as Typography).titleLarge
                    val r = TextWeight.strong
                    composer.startReplaceGroup(1201587400)
                    val q = (composer.consume(LocalColorScheme.local) as ColorScheme).onSurface
                    composer.endReplaceGroup()
                    val mk = TextAlign.Center
                    TextComposable.Text(
                        captured as String, null, q, 0L, null, r, 0L, mk, 0L, 0, false, 0, 0, g1,
                        composer, 196608, 0, 64986
                    )

                    // Puts an 8-unit vertical gap between the title and the body text.
                    Spacers.spacer(androidx.compose.foundation.layout.c.h(a1, 8f), composer, 6)

                    val j = (composer.consume(LocalTypography.local) as Typography).bodyMedium
                    composer.startReplaceGroup(1201597135)
                    val s = (composer.consume(LocalColorScheme.local) as ColorScheme).onSurfaceVariant
                    composer.endReplaceGroup()
                    val mk2 = TextAlign.Center
                    TextComposable.Text(
                        captured2 as String, null, s, 0L, null, null, 0L, mk2, 0L, 0, false, 0, 0, j,
                        composer, 0, 0, 65018
                    )

                    composer.startReplaceGroup(1201598297)
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode; without it the following
                    // siblings would nest inside this column.
                    composer.endNode()
                }

                Unit
            }
            7 -> {
                val z = o as AnimatedVisibilityScope

                val g = h21.a(16f)
                // Black at 60% alpha, passed on as the raw packed colour bits converted to Long.
                val c1 = Color.Black.copy(alpha = 0.6f).value.toLong()
                val ky = androidx.compose.foundation.layout.c.v(
                    androidx.compose.foundation.layout.c.t(Modifier, 300f)
                )
                val b = captured as ExoPlayer
                // The player and the callback go to the overlay content, which the surface draws
                // inside its lambda.
                val c2 = captured2 as () -> Any?

                SurfaceHelper.surface(
                    ky, g, c1, 0L, 0.0f, 0.0f, null,
                    ComposerSteps.rememberComposableLambda(610980168, true, StatsOverlayContent(b, c2), composer, 54),
                    composer, 12583302, 120
                )

                Unit
            }
            4 -> {
                val ky = o as Modifier

                composer.startReplaceGroup(759876635)

                // The key is false, so the derived state is built once; it re-reads captured2
                // whenever the snapshot values that captured2 reads change.
                val state = composer.cache(false) {
                    derivedStateOf(captured2 as () -> Duration)
                }

                val a1 = composer.cache(false) {
                    // Starts from the derived value's current packed bits, with MagnifierSpec
                    // supplying the converter and the threshold.
                    AnimationState(
                        Duration(state.value.packedValue),
                        MagnifierSpec.converter,
                        Duration(MagnifierSpec.threshold),
                        8
                    )
                }

                // The collector, which follows the derived state into the animation, is rebuilt
                // only when the AnimationState instance changes.
                val effect = composer.cache(composer.changedInstance(a1)) {
                    SnapshotFlowCollector(state, a1, null)
                }

                // Keyed on Unit, so the block is launched once when this body enters and is
                // cancelled when it leaves.
                LaunchedEffect(Unit, effect, composer, 6)

                val c1 = a1.valueState

                // The getter is rebuilt whenever the animation's value state object changes, so
                // callers always read the current animated value.
                val el = composer.cache(composer.changed(c1)) {
                    AnimatedValueGetter(0, c1)
                }

                // The caller's function gets the getter rather than a value, so reads happen
                // lazily wherever the returned Modifier uses them.
                val ky1 = (captured as (Any?) -> Any?).invoke(el) as Modifier

                composer.endReplaceGroup()
                ky1
            }
            0 -> {
                val receiver = o as ElevatedCardScope
                val intValue = (o2 as Number).toInt()
                // shouldExecute decides between running the body and skipping the whole group,
                // based on the masked flags and the low flag bit.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The builder is remembered once, so its item list would build up across
                    // recompositions if it were not cleared first.
                    val hc = composer.cache(false) { ContextMenuBuilder() }
                    hc.items.clear()

                    (captured as (ContextMenuBuilder) -> Unit).invoke(hc)

                    hc.showItems(
                        state = (captured2 as ContextMenuState),
                        composer = composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            1 -> {
                val ky = o as Modifier

                composer.startReplaceGroup(-353972293)

                // captured resolves an instance for the given handle on this composer.
                val i =
                    (captured as SurfaceHelper).rememberInstance(
                        captured2 as InteractionSourceHandle,
                        composer
                    )

                val changed = composer.changed(i)

                // A new ProgressStore is created only when the resolved instance differs from the
                // one seen on the previous pass.
                val k = composer.cache(changed) {
                    ProgressStore(i)
                }

                composer.endReplaceGroup()
                k
            }
            // Kind 6: foundation's tapPressTextFieldModifier body (the text field's tap-and-press gesture); the app
            // creates none.
            6 -> {
                val ky = o as Modifier

                composer.startReplaceGroup(-102778667)

                // One coroutine scope, tied to this composition, is created and kept across
                // recompositions.
                val od = composer.cache(false) {
                    createCompositionCoroutineScope(UiDispatcher, composer)
                }

                // Shared slot read by both the disposable effect and the gesture handler; it
                // starts as null.
                val state = composer.cache(false) {
                    mutableStateOf<Any?>(null)
                }

                // The handler reads the latest callback through this state, so a new callback
                // needs no handler rebuild.
                val state1 = rememberUpdatedState(
                    captured as (Any?) -> Any?,
                    composer,
                    0
                )

                val c2 =
                    captured2 as PressInteractions

                // The effect object is rebuilt only when the interaction source changes, and
                // DisposableEffect is keyed on that same source.
                val effect = composer.cache(composer.changed(c2)) {
                    ChipState(
                        14,
                        state,
                        c2
                    )
                }

                DisposableEffect(c2, effect, composer, 0)

                val a1 = Modifier

                // Uses the non-short-circuit or, so all three changed checks run and each records
                // its value on every pass.
                val invalid = composer.changedInstance(od) or composer.changed(c2) or composer.changed(state1)

                val handler = composer.cache(invalid) {
                    PointerGestureHandler(
                        od,
                        state,
                        c2,
                        state1
                    )
                }

                // Attaches the pointer handler to a fresh Modifier together with the interaction
                // source and returns that as the result.
                val ky1 = Channel2.attach(
                    a1,
                    c2,
                    handler as PointerInputEventHandler
                )

                composer.endReplaceGroup()
                ky1
            }
            else -> {
                // Every kind not matched above lands here, for example 8 or -1.
                val ky = o as Modifier

                composer.startReplaceGroup(426887361)

                composer.startReplaceGroup(1849434622)
                // Focus flag shared by the focus and key handlers; it starts false and is kept
                // across recompositions.
                val state = composer.cache(false) {
                    mutableStateOf(false)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1633490746)
                val b =
                    captured as () -> Any?

                val a1 = composer.cache(composer.changed(b)) {
                    // Rebuilt only when the captured callback instance changes.
                    FocusChangeHandler(b, state, 9)
                }
                composer.endReplaceGroup()

                val ky1 = androidx.compose.ui.focus.a_2.c(ky, a1)

                composer.startReplaceGroup(-1746271574)
                val changed1 = composer.changed(b)

                val c2 =
                    captured2 as () -> Any?

                val z = changed1 or composer.changed(c2)

                val a2 = composer.cache(z) {
                    KeyEventHandler(b, c2, null as FocusRequester?, state)
                }
                composer.endReplaceGroup()

                val ky2 = androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.input.key.a_2.a(ky1, a2),
                    true,
                    null,
                    2
                )

                // Closes the outer group opened at the start of this body, after the three inner
                // groups have each been closed.
                composer.endReplaceGroup()
                ky2
            }
        }
    }
}

// A composable call from a body above, on the composer it was handed (as ComposeLambda8 runs its bodies).
private fun composeIn(composer: Composer, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)

// An effect launched from a body above (kind 4), on the composer it was handed.
private fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeIn(composer) { androidx.compose.runtime.LaunchedEffect(key1, block) }

// The state holder that always reads the latest value (kind 6), remembered on the composer it was handed.
private fun <T> rememberUpdatedState(newValue: T, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): State<T> {
    // Filled in by the content run through composeIn; the non-null read below relies on that run
    // having assigned it.
    var state: State<T>? = null
    composeIn(composer) { state = androidx.compose.runtime.rememberUpdatedState(newValue) }
    return state!!
}

// An effect disposed when key1 changes or the body leaves (kind 6), on the composer it was handed.
private fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeIn(composer) { androidx.compose.runtime.DisposableEffect(key1, effect) }
