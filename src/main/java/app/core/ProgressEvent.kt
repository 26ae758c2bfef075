package app.core

/** An event SelectorFunction kind 0 lets through (any other input gives null). */
interface ProgressEvent
