package app.core

// A named tab of the series detail's episodes (ComposeContentLambda2's title body reads its name).
class ChannelModel(@JvmField val name: String) {
    // The series an episode item belongs to, which ResolveSeriesTitle looks its title up by.
    @JvmField var seriesId: String? = null
    @JvmField var seriesName: String? = null
    @JvmField var categoryId: String? = null
    @JvmField var containerExtension: String? = null
}
