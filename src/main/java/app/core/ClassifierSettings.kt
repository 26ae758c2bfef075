package app.core

/**
 * The settings a TextClassifierHelper is built with.
 */
interface ClassifierSettings
