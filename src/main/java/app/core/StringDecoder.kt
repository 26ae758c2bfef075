package app.core

import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher

/**
 * A decoder of the given kind (SharedConfig keeps kind 23). As ExecutorFactory's engine, kind 16 creates a Cipher,
 * 18 a Signature and 17 a KeyPairGenerator.
 */
class StringDecoder(@JvmField val kind: Int) : CipherEngine {
    override fun create(algorithm: String, provider: Provider?): Any? = when (kind) {
        16 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        18 -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        else -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
    }
}
