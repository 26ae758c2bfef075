package app.core

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

// Joins the user name and password of a Stalker portal into the one payload that is encrypted.
const val STALKER_DELIMITER = ":::STALKER_DELIMITER:::"

/**
 * Encryption of the portal passwords kept in the user's cloud documents: AES-GCM under a key derived
 * (PBKDF2) from the user's uid and a random salt. The iv and salt are stored as hex, the cipher text as
 * Base64.
 */
object CredentialCrypto {
    private fun key(uid: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(uid.toCharArray(), salt, 10000, 256)
        return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    private fun unhex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** Encrypts a password for the user with this uid: (iv, salt, cipher text). */
    @JvmStatic
    fun encrypt(plainText: String, uid: String): Triple<String, String, String> {
        val random = SecureRandom()
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(uid, salt), GCMParameterSpec(128, iv))
        return Triple(hex(iv), hex(salt), Base64.getEncoder().encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))))
    }

    /** Reads back what encrypt wrote for the same uid; null when it can't (other uid, damaged data). */
    @JvmStatic
    fun decrypt(encryptedBase64: String, ivHex: String, saltHex: String, uid: String): String? = try {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(uid, unhex(saltHex)), GCMParameterSpec(128, unhex(ivHex)))
        String(cipher.doFinal(Base64.getDecoder().decode(encryptedBase64)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}

/** PortalLoginSync's encryption of the Xtream password: (iv, salt, cipher text), null when it fails. */
fun encryptPassword(password: String, uid: String): Triple<String, String, String>? = try {
    CredentialCrypto.encrypt(password, uid)
} catch (e: Exception) {
    null
}
