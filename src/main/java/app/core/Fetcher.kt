package app.core

/** The fetcher a ComposeCallerContext runs its block with. */
interface Fetcher
