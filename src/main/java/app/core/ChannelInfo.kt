package app.core

// A live channel as the lists, the player and the favorites see it. Names the callers use for the
// same value (displayName, logo, icon, channelId) are read-only views of one field.
data class ChannelInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val logoUrl: String? = null,
    @JvmField val tvgId: String? = null,
    @JvmField val isFavorite: Boolean = false,
    @JvmField val hasCatchup: Boolean = false,
    @JvmField val number: String? = null
) {
    // Built from id, name, favorite flag and logo; the last two arguments (a defaults mask and a
    // marker) leave the other fields at their defaults.
    constructor(id: String, title: String, categoryId: Boolean, posterUrl: String?, tvArchive: Int, marker: Any? = null) :
        this(id, title, posterUrl, null, categoryId)

    @JvmField val displayName: String = name
    @JvmField val logo: String? = logoUrl
    @JvmField val icon: String? = logoUrl
    @JvmField val channelId: String = id
    // A channel's logical number, one of the two sort keys SwitchFunction's kinds 9 and 10 read; no source gives one.
    @JvmField val lcn: String? = null
}
