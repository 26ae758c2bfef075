package app.core

// The entries DispatchLambda2 kind 20 maps (a library lambda no file names the origin of): an entry shows a detail
// view; a tagged entry also carries a tag whose content tells which view it takes (live content or any other). Only
// what kind 20 reads and builds is here; no file creates them.

interface ViewEntry

class DetailView

class LiveContent

class EntryTag(@JvmField val content: Any?)

class SimpleViewEntry(@JvmField val view: DetailView) : ViewEntry

class TaggedViewEntry(@JvmField val view: DetailView, @JvmField val tag: EntryTag) : ViewEntry
