package app.core

/** The content a ScreenItem shows. */
interface ScreenContent
