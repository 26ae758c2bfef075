package app.core

/** The scope a ContinuationState frame keeps (its owner); no caller reads a member of it. */
interface FlowCollectorScope
