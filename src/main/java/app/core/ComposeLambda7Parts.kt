package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The callees of ComposeLambda7 (the parental screen's lists, the genre chip's menu, the screen lock's unlock button, the
// player settings' sliders and the player's message overlay), with only the members it calls.

private fun KeyEvent.isSelect() = type == KeyEventType.KeyDown && (key == Key.Enter || key == Key.DirectionCenter || key == Key.NumPadEnter)

/** Kind 2: the unlock button's key handler. A select key cancels the pending hide job and unlocks. */
class KeyEventLambda(val kind: Int, val focusedState: MutableState<*>, val jobState: MutableState<*>, val onUnlock: Function0<Any?>) :
    Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        if (!event.isSelect()) return false
        (jobState.value as Job?)?.cancel()
        onUnlock()
        return true
    }
}

/** Kind 5: the parental lists' change handler: saves the new locked set for the signed-in user, then runs onDone. */
class IndexedPairLambda(val kind: Int, val viewModel: AuthViewModel, val onDone: z20) : Function1<Set<String>, Unit> {
    override fun invoke(locked: Set<String>) {
        val uid = viewModel.auth.currentUser?.uid
        if (uid != null) viewModel.viewModelScope.launch { viewModel.saveLockedItems(uid, locked) }
        onDone()
    }
}

/** Kind 8: a genre menu item's click: selects the genre, closes the menu and gives focus back to the chip. */
class ClickHandlerLambda(
    val onGenreSelected: Function1<*, *>, val genre: String, val chipRequester: FocusRequester, val expandedState: MutableState<*>, val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (onGenreSelected as Function1<String, Any?>)(genre)
        @Suppress("UNCHECKED_CAST")
        (expandedState as MutableState<Boolean>).value = false
        chipRequester.requestFocus()
        return Unit
    }
}

/** A genre menu item's keys: up/down move between the items, select picks the genre, back closes the menu. */
class GenreMenuKeyHandler(
    val focusedState: MutableState<*>, val onGenreSelected: Function1<*, *>, val genre: String, val chipRequester: FocusRequester,
    val index: Int, val genres: List<*>, val focusRequesters: Map<*, *>, val expandedState: MutableState<*>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val target = when (event.key) {
            Key.DirectionDown -> index + 1
            Key.DirectionUp -> index - 1
            else -> null
        }
        if (target != null) {
            (focusRequesters[genres.getOrNull(target)] as FocusRequester?)?.requestFocus()
            return true
        }
        if (event.isSelect()) {
            ClickHandlerLambda(onGenreSelected, genre, chipRequester, expandedState, 8)()
            return true
        }
        if (event.key == Key.Back) {
            @Suppress("UNCHECKED_CAST")
            (expandedState as MutableState<Boolean>).value = false
            chipRequester.requestFocus()
            return true
        }
        return false
    }
}

private val genreText: @Composable (String, Boolean, Boolean) -> Unit = { genre, selected, focused ->
    Text(
        genre,
        color = if (focused) MaterialTheme.colorScheme.primary else Color.Unspecified,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}

/** Kind 5: a genre menu item's text, bold for the selected genre and in the primary colour while focused. */
class ComposableTextLambda(val focusedState: MutableState<*>, val genre: String, val selectedGenre: String, val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda, whose three-argument invoke takes the composer after them.
        (genreText as Any as ComposableLambda).invoke(genre, genre == selectedGenre, focusedState.value == true, composer, 0)
    }
}

/** material3's DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding). */
object U7 {
    /**
     * The defaults mask 504 keeps DropdownMenuItem's own defaults: enabled, default colours and padding. Its body is the
     * item's content (MenuDimens.render), entered through its restart lambda (ComposeContentLambda kind 0), the form
     * that takes this call's composer.
     */
    @JvmStatic
    fun b(
        text: Any, onClick: z20, modifier: Modifier, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int
    ) {
        val isEnabled = if (defaults and 32 != 0) true else enabled
        val click = onClick as? NoArgFunction ?: NoArgFunction { onClick.invoke() }
        ComposeContentLambda(text as ComposableLambda, click, modifier, isEnabled, colors, contentPadding, 0).invoke(composer, 0)
    }
}

/** The screen lock's unlock button content: the open lock. */
object ScreenLockSingletons {
    private val icon: @Composable () -> Unit = {
        Icon(Icons.Default.LockOpen, contentDescription = "Unlock Screen", tint = Color.White)
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val iconContent: Function2<Composer, Int, Unit> = icon as Any as Function2<Composer, Int, Unit>
}

/** The parental screen's lockable lists (the three category tabs): the built LockableCategories. */
object ParentalContent {
    private val lists: @Composable (List<String>, List<String>, List<String>, Set<String>, (Set<String>) -> Unit) -> Unit =
        { tv, movies, series, locked, onChange -> LockableCategories(tv, movies, series, locked, onChange) }

    @JvmStatic
    fun categoryLists(
        first: List<*>, second: List<*>, third: List<*>, locked: Set<String>, onChanged: Function1<*, *>, composer: Composer, changed: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (lists as Any as Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Unit>)(
            first.map { it.toString() }, second.map { it.toString() }, third.map { it.toString() }, locked, onChanged, composer, 0
        )
    }
}

/** The settings sliders' modifier: focus on the control counts as interaction (it keeps the overlay up). */
object DpadModifiers {
    private val control: @Composable (Modifier, FocusRequester?, z20) -> Modifier = { modifier, requester, onInteraction ->
        val withRequester = if (requester != null) modifier.focusRequester(requester) else modifier
        withRequester.onFocusChanged { if (it.isFocused) onInteraction() }
    }

    @JvmStatic
    fun focusableControl(modifier: Modifier, requester: FocusRequester?, onInteraction: z20, composer: Composer, changed: Int, defaults: Int): Modifier {
        @Suppress("UNCHECKED_CAST")
        return (control as Any as Function5<Any?, Any?, Any?, Composer, Int, Modifier>)(modifier, requester, onInteraction, composer, 0)
    }
}

/** A message the player shows over the video: its title. */
data class PlayerMessage(val title: String)

/** The message overlay's action: counts it, clears the message and its text, and sets the flag. */
class PlayerOverlayAction(
    val counterState: MutableIntState, val messageState: MutableState<*>, val textState: MutableState<*>, val flagState: MutableState<*>,
    val watchedState: State<*>, val label: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        counterState.intValue += 1
        @Suppress("UNCHECKED_CAST")
        (messageState as MutableState<PlayerMessage?>).value = null
        @Suppress("UNCHECKED_CAST")
        (textState as MutableState<String?>).value = null
        @Suppress("UNCHECKED_CAST")
        (flagState as MutableState<Boolean>).value = true
        return Unit
    }
}

/** The player's message overlay: the message, its text and one button with the label that runs the action. */
object PlayerMessageOverlay {
    private val body: @Composable (PlayerMessage, String, String?, z20) -> Unit = { message, label, text, onAction ->
        Column(Modifier.padding(16.dp)) {
            Text(message.title, color = Color.White, fontWeight = FontWeight.Bold)
            if (text != null) Text(text, color = Color.White)
            TextButton(onClick = { onAction() }) { Text(label) }
        }
    }

    @JvmStatic
    fun content(message: PlayerMessage, label: String, text: String?, onAction: z20, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Any as Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit>)(message, label, text, onAction, composer, 0)
    }
}
