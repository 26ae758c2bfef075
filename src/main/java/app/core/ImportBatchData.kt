package app.core

/** One batch of data an ImportStep imports. */
class ImportBatchData

/** The options an ImportStep imports a batch with. */
class ImportOptions
