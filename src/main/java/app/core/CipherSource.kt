package app.core

import java.security.GeneralSecurityException

/** Obtains a cipher engine object for an algorithm name (ObjectHolder). */
interface CipherSource {
    @Throws(GeneralSecurityException::class)
    fun obtain(algorithm: String): Any?
}
