package app.core

/** What InitialStateProvider kind 10 creates; no file reads a member. */
class DefaultRegistry
