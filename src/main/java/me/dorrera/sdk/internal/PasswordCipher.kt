package me.dorrera.sdk.internal

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the password of a network from the database: "data" is Base64 of a 12-byte IV followed by
 * AES-GCM ciphertext, under a key bound to the network's SSID and location, so a row whose SSID or
 * location changed cannot be read.
 */
object PasswordCipher {

    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    /** The password, or null where data cannot be read. */
    fun decrypt(data: String, ssid: String?, location: String?): String? = try {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        if (bytes.size <= IV_LENGTH) {
            null
        } else {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key(ssid, location), GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), StandardCharsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }

    private fun key(ssid: String?, location: String?): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${ssid ?: ""}|${location ?: ""}".toByteArray(StandardCharsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }
}
