/*
 * Encrypts strings with AES-GCM and keeps the results in a private preferences file under
 * caller-chosen keys, behind one instance per process. Construction resolves one key: the keystore
 * entry under a fixed alias when the keystore loads, otherwise a Base64 key saved in the
 * preferences. storeCipherData encrypts on a new thread, then on the main looper writes the entry
 * and calls back. getStoredData reads the entry, decrypts on a new thread and calls back on the
 * main looper. Each entry is Base64(IV), "]", then Base64(ciphertext with tag).
 */
package it.tellemex.oamauthlib.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.util.AppLog
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Simple singleton class to encrypt and decrypt with Android Keystore.
 * Use context application to avoid context leaks.
 * Falls back to a key kept in SharedPreferences when the keystore is not available.
 */
public class SecureStorage private constructor(context: Context) {

    companion object {

        private val logTag = SecureStorage::class.java.simpleName

        /**
         * Changing this alias makes the keystore path generate a fresh key, after which earlier
         * entries no longer decrypt.
         */
        private const val KEY_ALIAS = "alias"

        private const val KEY_SIZE = 256
        /**
         * Base64 output never contains this character, so an entry splits into exactly an IV part
         * and a ciphertext part.
         */
        private const val SEPARATOR = "]"
        private const val BACKUP_PREF_KEY = "shared_pref_styling_backup"

        private const val HUAWEI_MANUFACTURER = "HUAWEI"
        private const val MAX_ATTEMPTS = 1000

        @Volatile
        private var INSTANCE: SecureStorage? = null

        /**
         * The unlocked first read keeps the common path cheap; the second read inside the lock
         * stops two threads that both reached it from each building an instance.
         */
        fun getInstance(context: Context): SecureStorage =
                INSTANCE ?: synchronized(this) {
                    // Only the first caller's context opens the preferences; contexts passed on
                    // later calls are ignored.
                    INSTANCE ?: SecureStorage(context).also { INSTANCE = it }
                }

        private fun encodeBase64(input: ByteArray): String {
            return Base64.encodeToString(input, Base64.NO_WRAP)
        }

        /**
         * Runs on a worker thread. A null key leaves success false with no exception, so the
         * callback gets onError(null), which storeCipherData's adapter turns into a generic
         * exception.
         */
        private fun encryptInBackground(storage: SecureStorage, handler: Handler, plainText: String, preferencesKey: String, callback: SecureStorage.StoreCallback?) {

            var resCipher: String? = null
            var success = false
            var exc: Exception? = null

            try {
                val key = storage.secretKey
                if (key != null) {
                    val result = storage.encrypt(key, plainText)
                    resCipher = String(result)
                    success = true
                }
            } catch (e: Exception) {
                if (OamConfig.loggingEnabled) e.printStackTrace()
                resCipher = null
                success = false
                exc = e
            }

            val cipherText = resCipher
            val callSuccess = success
            val exception = exc

            handler.post {
                // The write happens even on failure; putting a null string removes any earlier
                // value under that key.
                storage.prefs.edit().putString(preferencesKey, cipherText).apply()
                if (callback != null) {
                    if (callSuccess) {
                        callback.onCipherSuccessful(plainText, cipherText)
                    } else callback.onError(exception)
                }
            }
        }

        /**
         * Runs on a worker thread. Success needs a non-null result, so a missing or malformed
         * entry reaches onError with a generic exception.
         */
        private fun decryptInBackground(storage: SecureStorage, cipher: String?, handler: Handler, callback: SecureStorage.RetrieveCallback?) {

            var resPlain: String? = null
            var success = false
            var exc: Exception? = null

            try {
                resPlain = storage.decrypt(cipher, storage.secretKey)
                success = resPlain != null
            } catch (e: Exception) {
                if (OamConfig.loggingEnabled) e.printStackTrace()

                resPlain = null
                success = false
                exc = e
            }

            val plainText = resPlain
            val callbackSuccess = success
            val exception = exc ?: Exception("Generic Exception")

            handler.post {
                callback?.let {
                    if (callbackSuccess) callback.onDecipherSuccessful(cipher, plainText)
                    else callback.onError(exception)
                }
            }
        }

    }

    private var keyStore: KeyStore? = null
    /**
     * Resolved once in init and never refreshed. It is null when generation failed, and then every
     * store reports an error.
     */
    private var secretKey: SecretKey? = null
    private val prefs: SharedPreferences = context.getSharedPreferences("shared_pref_style_global", Context.MODE_PRIVATE)

    init {
        // Runs at construction, so keystore access and key generation happen on whichever thread
        // first calls getInstance.
        secretKey = loadOrCreateKey()
    }

    /**
     * Returns true once AndroidKeyStore loads, and caches it as a side effect. The three caught
     * exceptions give false and select the preferences path; an IOException propagates.
     */
    @Throws(IOException::class)
    private fun isKeyStoreAvailable(): Boolean {

        val manufacturer = Build.MANUFACTURER
        // The manufacturer check has no effect on the result
        if (manufacturer != null &&
                manufacturer != "" &&
                !manufacturer.startsWith(HUAWEI_MANUFACTURER, true) && !manufacturer.uppercase(Locale.getDefault()).startsWith(HUAWEI_MANUFACTURER)) {
        }

        // Keystore exceptions or a null keystore select the preferences fallback.
        return try {
            this.getKeyStore() != null
        } catch (e: KeyStoreException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
            false
        } catch (e: CertificateException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
            false
        } catch (e: NoSuchAlgorithmException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
            false
        }
    }

    private fun decodeBase64(encoded: String?): ByteArray {
        requireNotNull(encoded) { "Trying to decode null string" }
        return Base64.decode(encoded, Base64.NO_WRAP)
    }

    /**
     * On the keystore path, an existing alias yields its key, an entry of another type is deleted
     * and replaced, and a missing alias falls through to generation. On the preferences path, a
     * saved key is decoded, or else a new one is generated and saved.
     */
    private fun loadOrCreateKey(): SecretKey? {

        if (isKeyStoreAvailable()) {
            val keyStore = getKeyStore()
            if (keyStore == null || keyStore.containsAlias(KEY_ALIAS)) {
                val key = keyStore?.getEntry(KEY_ALIAS, null)
                return if (key is KeyStore.SecretKeyEntry) {
                    key.secretKey
                } else {
                    AppLog.warn(logTag, "Not an instance of a SecretKeyEntry, clearing and generating new one")
                    // The replacement key differs from the deleted one, so entries encrypted with
                    // the old key stop decrypting.
                    this.keyStore?.deleteEntry(KEY_ALIAS)
                    return generateKey()
                }
            }
        } else {
            val stringKey = prefs.getString(BACKUP_PREF_KEY, null)
            if (stringKey != null) {
                return SecretKeySpec(decodeBase64(stringKey), "AES")
            }
        }

        AppLog.info(logTag, "Key not found, generating new one")
        return generateKey()
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    private fun initKeyStore() {

        val store = KeyStore.getInstance("AndroidKeyStore")
        store.load(null, null)
        this.keyStore = store
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun getKeyStore(): KeyStore? {
        if (keyStore == null) {
            initKeyStore()
        }
        return keyStore
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * No IV is passed, so the cipher picks a fresh random IV on each call and repeated calls with
     * the same text give different output.
     */
    private fun encrypt(key: Key, toEncrypt: String): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)

        val iv = cipher.iv
        val result = cipher.doFinal(toEncrypt.toByteArray(Charset.forName("UTF-8")))

        // Example: the usual 12-byte GCM IV gives 16 Base64 characters. A 2-character text gives 2
        // + 16 tag bytes = 18 bytes, or 24 characters. The entry is 16 characters, "]", then 24.
        return String.format("%s%s%s", encodeBase64(iv), SEPARATOR, encodeBase64(result)).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Both branches build an AES key for the GCM/no-padding transformation that encrypt and
     * decrypt use. Every caught failure is only logged, leaving null.
     */
    private fun generateKey(): SecretKey? {

        var keyGenerator: KeyGenerator? = null
        var secretKey: SecretKey? = null

        try {

            if (isKeyStoreAvailable()) {

                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

                keyGenerator.init(
                        KeyGenParameterSpec.Builder(KEY_ALIAS,
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .build())

                secretKey = keyGenerator.generateKey()

            } else {
                keyGenerator = KeyGenerator.getInstance("AES")
                val secureRandom = SecureRandom()

                keyGenerator.init(KEY_SIZE, secureRandom)

                secretKey = keyGenerator.generateKey()

                if (secretKey != null) {
                    // Saving the encoded bytes lets a later process rebuild the same key in
                    // loadOrCreateKey, so old entries still decrypt.
                    prefs.edit().putString(BACKUP_PREF_KEY, encodeBase64(secretKey.encoded)).apply()
                }
            }

            AppLog.debug(logTag, "Key generated")
        } catch (e: NoSuchAlgorithmException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
        } catch (e: IOException) {
            if (OamConfig.loggingEnabled) e.printStackTrace()
        } catch (e: NullPointerException) {
            AppLog.info(logTag, "This happens on Huawei P8 Lite (hwALE-H), 2048MB RAM, Android 6.0 when calling kg.generateKey()")
            if (OamConfig.loggingEnabled) e.printStackTrace()
        }

        return secretKey
    }

    fun removeCipherData(key: String) {
        prefs.edit().remove(key).apply()
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * Returns null for null input or any entry that does not split into exactly two parts, rather
     * than throwing.
     */
    private fun decrypt(encrypted: String?, key: Key?): String? {

        if (encrypted != null) {

            val list = Regex(SEPARATOR).split(encrypted, 0)
            // Trailing empty parts are dropped
            var lastIndex = 0
            for (i in list.indices.reversed()) {
                if (!list[i].isEmpty()) {
                    lastIndex = i + 1
                    break
                }
            }

            // Example: "a]b]" splits into "a", "b" and "", which is trimmed to two parts. "a]"
            // keeps only "a" and returns null. "a]b]c" keeps three parts and also returns null.
            val split = list.take(lastIndex).toTypedArray()

            if (split.size == 2) {
                val iv = decodeBase64(split[0])
                val cipher = decodeBase64(split[1])

                val gcmCipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The 128-bit tag length must match the tag written at encryption. A wrong key or
                // altered data fails in doFinal with AEADBadTagException.
                val spec = GCMParameterSpec(128, iv)

                gcmCipher.init(Cipher.DECRYPT_MODE, key, spec)

                val res = gcmCipher.doFinal(cipher)
                return String(res)
            }
        }

        return null
    }

    /**
     * A null key is reported at once on the calling thread; every other outcome arrives through
     * the main looper.
     */
    fun getStoredData(preferencesKey: String?, callback: RetrieveCallback?) {
        AppLog.debug(logTag, "getStoredData()")

        if (preferencesKey == null) {
            callback?.onError(IllegalArgumentException("One or more input is null"))
            return
        }

        val mainHandler = Handler(Looper.getMainLooper())

        val cipher = prefs.getString(preferencesKey, null)

        Thread(Runnable {
            decryptInBackground(this, cipher, mainHandler, callback)
        }).start()

    }

    /**
     * Wraps the CipherCallback in a StoreCallback that calls onSuccess without the texts and swaps
     * a null exception for a generic one.
     */
    fun storeCipherData(key: String, value: String, cipherCallback: CipherCallback?) {
        AppLog.info(logTag, "storeCipherData -> $key")

        val mainHandler = Handler(Looper.getMainLooper())
        val callback = cipherCallback?.let { cb ->
            object : StoreCallback {
                override fun onError(e: Exception?) = cb.onError(e ?: Exception("Generic Exception"))
                override fun onCipherSuccessful(plainText: String, cipherText: String?) = cb.onSuccess()
            }
        }

        // Each store runs on its own thread, so when two stores target one key, whichever posts
        // its write last wins.
        Thread(Runnable {
            encryptInBackground(this, mainHandler, value, key, callback)

        }).start()
    }


    /**
     * getStoredData calls these on the main looper, except the null-key error, which arrives on
     * the calling thread.
     */
    public interface RetrieveCallback {
        public fun onError(e: Exception?)
        public fun onDecipherSuccessful(cipherText: String?, plainText: String?)
    }

    public interface StoreCallback {
        public fun onError(e: Exception?)
        public fun onCipherSuccessful(plainText: String, cipherText: String?)
    }

}
