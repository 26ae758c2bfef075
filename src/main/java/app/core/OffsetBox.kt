package app.core

/** A popup's offset from its anchor, x in the high 32 bits and y in the low 32 (ObjectHolder's PopupPlacer). */
class OffsetBox(val packed: Long)
