package app.core

class ResultWrapper(private val delegate: suspend (ReadResult) -> Unit) {
    suspend fun wrap(obj: ReadResult): ReadResult {
        // The delegate gets a new ReadResult built from obj's map, with the flag false.
        val res = ReadResult(MapUtils.toMutableMap(obj.asMap()), false)
        delegate(res)
        return res
    }

}
