package me.dorrera.sdk.core

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import me.dorrera.sdk.utils.SingletonHolder
import org.json.JSONObject

/**
 * Makes the JWTs that sign the SDK's requests: HS256 with the SDK key given to initialize, with
 * the time, the user id and the SHA-256 of the request body as claims.
 */
class JwtProvider private constructor(private val preferences: Preferences) {

    fun createJwt(body: String?): String {
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iat", now)
            .put("exp", now + VALIDITY_SECONDS)
        preferences.userId?.let { claims.put("sub", it) }
        if (body != null) {
            claims.put("body_sha256", hex(MessageDigest.getInstance("SHA-256").digest(body.toByteArray(StandardCharsets.UTF_8))))
        }
        val unsigned = encode(header.toString().toByteArray(StandardCharsets.UTF_8)) + "." +
            encode(claims.toString().toByteArray(StandardCharsets.UTF_8))
        val key = preferences.getKey() ?: ""
        val mac = Mac.getInstance("HmacSHA256")
        // an empty key is refused by the JCE: one zero byte stands in, and the server refuses it
        mac.init(SecretKeySpec(if (key.isEmpty()) ByteArray(1) else key.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
        return unsigned + "." + encode(mac.doFinal(unsigned.toByteArray(StandardCharsets.UTF_8)))
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    companion object : SingletonHolder<JwtProvider, Context>({ JwtProvider(Preferences.getInstance(it)) }) {
        private const val VALIDITY_SECONDS = 300L
    }
}
