package app.core

import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

/** Obtains a cipher engine object for an algorithm name (ObjectHolder). */
interface CipherSource {
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun obtain(algorithm: String): Any?
}
