/*
 * Runs a suspend action with the classifier as receiver.
 */
package app.core

import android.view.textclassifier.TextClassifier

class ClassifierSuspendAction(
    private val classifier: TextClassifier?,
    private val action: suspend TextClassifier.() -> Any?,
) {
    suspend fun run(): Any? {
        // A null classifier yields null without invoking the action.
        if (classifier == null) return null
        return classifier.action()
    }
}
