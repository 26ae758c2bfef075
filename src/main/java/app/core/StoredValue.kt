package app.core

/** The stored string DispatchingCollector kind 8 emits (null when nothing is stored). */
class StoredValue(val value: String?)
