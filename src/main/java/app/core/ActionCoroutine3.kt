package app.core

class ActionCoroutine3(
    private val portal: PortalConfig
) {
    /**
     * Categories come back as the portal returns them; exceptions propagate to the caller.
     */
    suspend fun invoke(): List<SeriesCategory> {
        return portal.getSeriesCategories()
    }
}
