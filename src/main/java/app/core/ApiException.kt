package app.core

/**
 * A failed portal call. isAuthError marks rejected credentials; retryable marks failures worth
 * another try.
 */
class ApiException(
    message: String,
    cause: Throwable? = null,
    val isAuthError: Boolean = false,
    val retryable: Boolean = false,
) : Exception(message, cause)
