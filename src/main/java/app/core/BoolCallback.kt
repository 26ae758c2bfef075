package app.core

/**
 * The callback a context menu's content is composed with.
 */
interface BoolCallback
