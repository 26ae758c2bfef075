package app.core

import android.view.textclassifier.TextClassification

/**
 * A classification with the text and packed selection it was made for.
 */
data class ClassificationResult(
    val text: CharSequence,
    val selection: Long,
    val classification: TextClassification,
)
