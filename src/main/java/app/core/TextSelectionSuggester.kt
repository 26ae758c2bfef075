/*
 * Asks the TextClassifier to suggest a selection for the bounds packed in initialRange and returns
 * the suggested bounds as a TextRange. From Android 12 the request also asks for a classification.
 * When one comes back, it is published to source.result under source.mutex; otherwise the range
 * goes to source.classifyText.
 */
package app.core

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

suspend fun TextClassifier.suggest(text: CharSequence, initialRange: Long, source: TextClassifierHelper): TextRange {
    val originalClipStart = SelectionRange.start(initialRange)
    val originalClipEnd = SelectionRange.end(initialRange)

    val textSelectionRequest = TextSelection.Request.Builder(
        text,
        originalClipStart,
        originalClipEnd
    )

// 设置请求的默认语言区域
    textSelectionRequest.setDefaultLocales(source.buildLocaleList())

    // Android 12 及以上对请求做额外配置
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        textSelectionRequest.setIncludeTextClassification(true)
    }

    val textSelectionResult = suggestSelection(textSelectionRequest.build())

    val clippedStart = textSelectionResult.selectionStartIndex
    val clippedEnd = textSelectionResult.selectionEndIndex
    val range = AsyncImageView.textRange(clippedStart, clippedEnd)

    // 检查系统版本和分类结果是否存在
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        textSelectionResult.textClassification == null
    ) {
        // The SDK check comes first, so textClassification, which exists only from Android 12, is
        // never read on older releases.
        source.classifyText(text, range, this)
        return TextRange(clippedStart, clippedEnd)
    }

    val mutex = source.mutex

        // lock is taken before try, so the finally unlocks only a mutex that is held, even when
        // building the result throws.
        mutex.lock()
        try {
            val textClassification = ClassificationResult(
                text,
                range,
                textSelectionResult.textClassification!!
            )
            source.result.value = textClassification
        } finally {
            mutex.unlock(null)
        }


    return TextRange(clippedStart, clippedEnd)
}
