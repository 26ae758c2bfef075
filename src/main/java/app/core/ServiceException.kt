package app.core

/**
 * A failed service call; isAuthError marks rejected credentials.
 */
class ServiceException(
    message: String,
    val isAuthError: Boolean = false,
) : Exception(message)
