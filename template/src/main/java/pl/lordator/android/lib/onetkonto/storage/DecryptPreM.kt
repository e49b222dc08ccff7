/*
 * Decrypts strings written by EncryptPreM with an AES key that is not held in the platform
 * keystore. That key is kept RSA-encrypted in the "PreMKey" preferences, unwrapped with the
 * keystore RSA private key, and then used for AES-GCM. Each decrypt call reloads the keystore and
 * unwraps the key again, so nothing is cached between calls. EncryptPreM must have run first,
 * since only it creates the RSA pair and stores the wrapped key.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DecryptPreM(val context: Context) {

    /**
     * Only reads the entry and never creates it; getEntry returns null when the alias is absent,
     * which makes the cast in rsaDecrypt throw.
     */
    private val keystoreEntry: KeyStore.Entry?
        get() {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            return keyStore.getEntry(ALIAS_KEY, null)
        }

    private val secretKey: Key
        get() {
            val pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            // The stored value was written by EncryptPreM with Base64 NO_PADDING.
            val encryptedBytes = Base64.decode(pref.getString(PREF_ENCRYPTED_KEY, EMPTY_STRING), Base64.NO_PADDING)
            val decryptedKey = rsaDecrypt(encryptedBytes)
            return SecretKeySpec(decryptedKey, ALGORITHM_AES)
        }

    private fun rsaDecrypt(encryptedData: ByteArray): ByteArray {
        val privateKeyEntry = keystoreEntry as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        val cipherInputStream = CipherInputStream(
                ByteArrayInputStream(encryptedData), output)
        // Reading the stream to its end runs the RSA decryption, giving back the raw 16 AES key
        // bytes that EncryptPreM wrapped.
        return cipherInputStream.readBytes()
    }

    fun decrypt(encryptedData: String): String {
        var result = EMPTY_STRING
        if (!TextUtils.isEmpty(encryptedData)) {
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            // The IV is stored after the cipher text
            val cipherText = encryptedBytes.copyOfRange(0, encryptedBytes.size - INITIALIZATION_VECTOR_LEN)
            // Here the IV is the last 16 bytes, matching EncryptPreM; e.g. 40 decoded bytes give a
            // 24-byte cipherText and a 16-byte IV.
            val iv = encryptedBytes.copyOfRange(encryptedBytes.size - INITIALIZATION_VECTOR_LEN, encryptedBytes.size)
            val cipher = Cipher.getInstance(TRANSFORMATION_AES, TRANSFORMATION_AES_PROVIDER)
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val decryptedData = cipher.doFinal(cipherText)
            result = String(decryptedData, Charsets.UTF_8)
        }
        return result
    }

    companion object {
        const val EMPTY_STRING = ""
        const val ALIAS_KEY = "OnetAccountKey"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
        const val ALGORITHM_AES = "AES"
        const val INITIALIZATION_VECTOR_LEN = 16
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val PREF_FILE_NAME = "PreMKey"
    }


}
