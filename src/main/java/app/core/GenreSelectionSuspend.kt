package app.core

class GenreSelectionSuspend(
    private val source: Any,
    private val index: Int?)
{
    /**
     * Source must be a PortalConfig and index non-null, or the casts throw.
     */
    suspend operator fun invoke()  =
          (source as PortalConfig).getVodInfo(index as Int)
}
