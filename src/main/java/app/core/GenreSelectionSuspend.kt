package app.core

class GenreSelectionSuspend(
    private val source: Any,
    private val index: Int?)
{
    /**
     * Source must be a XtreamApi and index non-null, or the casts throw.
     */
    suspend operator fun invoke()  =
          (source as XtreamApi).getVodInfo(index as Int)
}
