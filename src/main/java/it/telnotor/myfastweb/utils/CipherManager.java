/*
 * A caller first gets the key from getSecretKey and passes it to cipherData or storeCipherData to
 * write, and to decipherData to read back. One shared instance comes from getInstance; it holds no
 * fields of its own, so all calls share only the key store entry under one alias. Each ciphering
 * draws a fresh IV, and deciphering splits it off again by its fixed length.
 */
package it.telnotor.myfastweb.utils;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts small values kept on the device (the favourite billing account, the fallback cache of
 * server replies) with an AES/GCM key held in the Android key store. Ciphered data is the IV
 * followed by the ciphertext, Base64 encoded, so it survives being stored as a String.
 */
public class CipherManager {

    private static final String TAG = CipherManager.class.getName();

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Every value is ciphered under this one key; if the entry is lost, all stored values can no
     * longer be deciphered.
     */
    private static final String KEY_ALIAS = "cipher_manager_secret_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int GCM_TAG_LENGTH_BITS = 128;
    /**
     * decipherData takes the first 12 bytes as the IV, so it relies on the cipher's IV from
     * cipherData having that length.
     */
    private static final int GCM_IV_LENGTH = 12;

    private static CipherManager instance;

    /**
     * Told whether storeCipherData saved the value.
     */
    public interface CipherCallback {
        void onSuccess();

        void onError(Exception e);
    }

    private CipherManager() {
    }

    /**
     * Synchronized so two threads starting at once cannot build two instances.
     */
    public static synchronized CipherManager getInstance() {
        if (instance == null) {
            instance = new CipherManager();
        }
        return instance;
    }

    /**
     * Returns the key stored under the app's alias, creating it on first use.
     */
    public SecretKey getSecretKey() throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException, UnrecoverableEntryException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android key store must be loaded before reading; it takes no stream or password,
        // hence null.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        // No entry, or an entry of another kind, falls through to creating the key.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            // The key is limited to GCM with no padding, matching TRANSFORMATION, and to both
            // directions; generating also stores it under the alias, so the next call finds it.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return keyGenerator.generateKey();
        } catch (NoSuchProviderException | InvalidAlgorithmParameterException e) {
            // Provider errors are wrapped so callers handle only the declared exceptions.
            throw new KeyStoreException(e);
        }
    }

    public byte[] cipherData(SecretKey secretKey, String plainText) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is given, so the cipher draws a new one on each call: the same text ciphered twice
        // gives different outputs.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] iv = cipher.getIV();
        // GCM appends the 16-byte tag: "abc" gives 3 + 16 = 19 bytes, plus the 12-byte IV makes
        // 31, which Base64 turns into 44 characters.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        ByteBuffer buffer = ByteBuffer.allocate(iv.length + encrypted.length);
        buffer.put(iv);
        buffer.put(encrypted);
        // NO_WRAP keeps line breaks out, matching the flag decipherData decodes with.
        return Base64.encode(buffer.array(), Base64.NO_WRAP);
    }

    /**
     * Reverses cipherData. Returns null for a null or empty text, meaning nothing was stored.
     */
    public String decipherData(String cipheredText, SecretKey secretKey) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException,
            IllegalBlockSizeException {
        if (cipheredText == null || cipheredText.isEmpty()) {
            return null;
        }
        byte[] data = Base64.decode(cipheredText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The tag length must equal the one the ciphering produced, or the check fails.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_LENGTH_BITS, data, 0, GCM_IV_LENGTH));
        // The rest is ciphertext plus tag; doFinal checks the tag and throws a BadPaddingException
        // subtype if data or key changed.
        byte[] plain = cipher.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Ciphers value and stores it under key; a null value removes the key. Failures are logged
     * and reported to the callback, if any.
     */
    public void storeCipherData(SharedPreferences preferences, String key, SecretKey secretKey, String value,
                                CipherCallback callback) {
        try {
            if (value == null) {
                preferences.edit().remove(key).apply();
            } else {
                // Base64 output is plain ASCII, so reading it as UTF-8 keeps every character.
                String ciphered = new String(cipherData(secretKey, value), StandardCharsets.UTF_8);
                preferences.edit().putString(key, ciphered).apply();
            }
            // apply() queues the write, so onSuccess means the edit is made in memory, not yet on
            // disk.
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (GeneralSecurityException e) {
            DLog.e(TAG, e.getMessage());
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
