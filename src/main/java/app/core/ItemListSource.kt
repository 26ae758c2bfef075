package app.core

// WatchPositionSaver's list: its state's items are the list's laid-out entries, the first one first; an entry's
// stage is its index in the list.
class ItemListSource(val state: Items) {
    class Items(@JvmField val items: List<WatchEntry>)
}

class WatchEntry(@JvmField val stage: Int)
