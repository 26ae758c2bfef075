package app.core

/**
 * The scope a TextClassifierHelper is built for.
 */
interface ClassifierScope
