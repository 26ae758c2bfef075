/*
 * Wraps Android's TextClassifier for classifying text and suggesting selections, passing the same
 * default locales to both kinds of request. The suspend classifyText checks the cached result
 * under the mutex, runs classification without holding it, then stores the new result under the
 * mutex again. The TextRange overload is synchronous, uses the classifier field instead of a
 * parameter, and ignores the cached result. buildLocaleList turns the optional Compose locales
 * into a platform LocaleList for both request types.
 */
package app.core

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.intl.LocaleList as LocaleGroup
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.sync.Mutex

class TextClassifierHelper(
    val scope: ClassifierScope,
    val context: Context,
    val settings: ClassifierSettings,
    val locales: LocaleGroup?
) {
    /**
     * Guards reads and writes of result in the suspend classifyText; it is released before the
     * classifier call, so classification runs outside the lock.
     */
    val mutex: Mutex = Mutex()
    // store result together with its source text and selection
    val result: MutableState<ClassificationResult?> = mutableStateOf(null)
    val lock = Any()
    /**
     * Read only by the TextRange overload, which returns null while this is null.
     */
    var classifier: TextClassifier? = null

    suspend fun classifyText(
        sequence: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        // Skip if we have a result for the same text and text-selection
        mutex.lock()
        try {
            val current = result.value
            // Reuse needs both an equal Long selection and equal text; returning here still runs
            // the finally block, so the mutex is unlocked.
            if (current != null &&
                selection == current.selection &&
                sequence == current.text
            ) {
                return
            }
        } finally {
            mutex.unlock()
        }

        // Start and end are both derived from the single Long selection value.
        val textRequest = TextClassification.Request.Builder(
            sequence,
            SelectionRange.start(selection),
            SelectionRange.end(selection)
        ).setDefaultLocales(buildLocaleList()).build()

        // Uses the classifier passed as a parameter, not the classifier field.
        val textClassification = classifier.classifyText(textRequest)

        // Save the result for later
        mutex.lock()
        try {
            result.value = ClassificationResult(sequence, selection, textClassification)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The selection the classifier suggests around [range] of [text], or null without a
     * classifier (fetchDurationJob).
     */
    fun classifyText(text: String, range: TextRange): TextRange? {
        val textClassifier = classifier ?: return null
        // min and max keep the bounds ordered even when the range is reversed.
        val request = TextSelection.Request.Builder(text, range.min, range.max)
            .setDefaultLocales(buildLocaleList()).build()
        val selection = textClassifier.suggestSelection(request)
        return TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
    }

    // Creates the LocaleList for TextClassifier requests.
    fun buildLocaleList(): LocaleList {
        val list = locales
        return if (list != null) {
            val iterable = list.localeList
            val arrayList = ArrayList<Locale>(CollectionSizeUtils.sizeOrDefault(list, 10))
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Each Compose locale is converted to its platform Locale, keeping the input
                // order.
                arrayList.add(element.platformLocale)
            }
            LocaleList(*arrayList.toTypedArray())
        } else {
            // With no locales given, only the first entry of the current locale list is used.
            LocaleList(LocaleGroup.current.localeList[0].platformLocale)
        }
    }
}
