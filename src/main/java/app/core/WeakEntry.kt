package app.core

/** What MultiLambda2 kind 7 takes and ignores; no file reads a member. */
interface WeakEntry
