package app.core

/** The clock source Defaults2.NO_OP holds: nothing reads it but its identity. */
class ClockSource
