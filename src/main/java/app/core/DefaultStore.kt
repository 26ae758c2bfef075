package app.core

/** What InitialStateProvider kind 8 creates; no file reads a member. */
class DefaultStore
