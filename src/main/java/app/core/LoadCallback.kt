package app.core

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/** Sets the state to true once EmojiCompat has loaded (ObjectHolder.rememberAdStateOrFalse). */
class LoadCallback(private val state: MutableState<Boolean?>, private val owner: ObjectHolder) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
