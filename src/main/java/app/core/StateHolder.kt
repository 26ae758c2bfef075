package app.core

/** A holder of Compose state (BooleanStateHolder). */
interface StateHolder
