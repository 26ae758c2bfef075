package app.core

import java.security.GeneralSecurityException
import java.security.Provider

/** Creates the engine object for an algorithm, from the given provider or, when null, the default one. */
interface CipherEngine {
    @Throws(GeneralSecurityException::class)
    fun create(algorithm: String, provider: Provider?): Any?
}
