package app.core

/**
 * An item a SyncRunner processes.
 */
interface ProcessingScope
