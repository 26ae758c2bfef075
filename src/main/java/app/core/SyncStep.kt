package app.core

/** The kinds of step a SyncStepRunner runs (CPA steps are skipped). */
enum class SyncStep { CPA, SINGLE, TOTAL }

/** Told of each step a SyncRunner runs. */
interface SyncCallback
