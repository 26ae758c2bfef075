package app.core

import android.os.Build
import android.view.textclassifier.TextClassifier

suspend fun TextClassifier.suggest(text: CharSequence, initialRange: Long, source: TextClassifierHelper): TextRange {
    SelectionRequests.prepare()
    // Start and end are unpacked from the single Long value initialRange.
    val originalClipStart = TextRange.startOf(initialRange)
    val originalClipEnd = TextRange.endOf(initialRange)

    val textSelectionRequest = SelectionRequests.newRequestBuilder(
        text,
        originalClipStart,
        originalClipEnd
    )

// 设置请求的默认语言区域
    textSelectionRequest.setDefaultLocales(source.buildLocaleList())

    // Android 12 及以上对请求做额外配置
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        SelectionApi31.configure(textSelectionRequest)
    }

    val textSelectionResult = suggestSelection(textSelectionRequest.build())

    val clippedStart = textSelectionResult.selectionStartIndex
    val clippedEnd = textSelectionResult.selectionEndIndex
    val range = AsyncImageView.textRange(clippedStart, clippedEnd)

    // 检查系统版本和分类结果是否存在
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        textSelectionResult.textClassification == null
    ) {
        TextClassifierHelper.classifyText(source,text,range, this)
        return TextRange(range)
    }

    val mutex = source.mutex

        // `result` is written only while holding source.mutex; unlocking in finally keeps a
        // failure from leaving the mutex locked.
        mutex.lock()
        try {
            val textClassification = ClassifiedSelection(
                text,
                range,
                textSelectionResult.textClassification!!
            )
            source.result.value = textClassification
        } finally {
            mutex.unlock(null)
        }


    return TextRange(range)
}
