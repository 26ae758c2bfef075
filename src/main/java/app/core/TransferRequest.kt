package app.core

/** A request TransferCallback reports on. */
class TransferRequest

/** The connection a TransferCallback's request went over. */
class TransferConnection
