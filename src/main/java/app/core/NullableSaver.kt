package app.core

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

// ui-text's NonNullValueClassSaver (SaverRegistry's Color, TextUnit and Offset savers): a saver made of a save and a
// restore function.
class NullableSaver(
    private val saveFunction: Function2<Any?, Any?, Any?>,
    private val restoreFunction: Function1<Any?, Any?>,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = saveFunction(this, value)

    override fun restore(value: Any): Any? = restoreFunction(value)
}
