package app.core

// The series detail's episode list rows (LazyItemContent3): kind 0, a season header's focus, hands the
// header to the list's item click once it gains the focus; kind 1, an episode row's long press, hands
// the row's episode to the long-press callback.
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
