package app.core

// Episode list rows: kind 0, a season header's focus (LazyItemContent3), hands the header to the list's
// item click once it gains the focus; kinds 1 and 2, an episode row's long press (LazyItemContent3,
// ScreenItemRenderer), hand the row's episode to the long-press callback.
class Function13(
    private val kind: Int,
    private val callback: Function1<*, *>,
    private val episode: UiEpisode
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 0 && arg != true) return
        (callback as (UiEpisode) -> Any?)(episode)
    }
}
