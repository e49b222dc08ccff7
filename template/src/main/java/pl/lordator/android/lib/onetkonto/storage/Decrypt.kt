/*
 * Reverses Encrypt: decrypt Base64-decodes its input, treats the last 12 bytes as the IV and the
 * rest as cipher text with a 128-bit GCM tag, and decrypts with the keystore key under "Token"
 * into UTF-8 text.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.text.TextUtils
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class Decrypt {

    private fun getSecretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(Encrypt.KEY_STORE_TYPE)
        keyStore.load(null)
        // Throws if no key exists under the alias, so Encrypt must have created it first.
        return (keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey
    }

    fun decrypt(encryptedData: String): String {
        return if (!TextUtils.isEmpty(encryptedData)) {
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            // The IV is stored after the cipher text
            val cipherText = encryptedBytes.copyOfRange(0, encryptedBytes.size - INITIALIZATION_VECTOR_LEN)
            // E.g. 5 text bytes give 21 cipher bytes plus the IV, 33 in all: bytes 0-20 are cipher
            // text and 21-32 the IV.
            val iv = encryptedBytes.copyOfRange(encryptedBytes.size - INITIALIZATION_VECTOR_LEN, encryptedBytes.size)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val ivSpec = GCMParameterSpec(GCM_T_LEN, iv)
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(ALIAS_TOKEN), ivSpec)
            val decryptedData = cipher.doFinal(cipherText)
            String(decryptedData, Charsets.UTF_8)
        } else {
            EMPTY_STRING
        }
    }

    companion object {

        const val ALIAS_TOKEN = "Token"
        const val GCM_T_LEN = 128
        const val INITIALIZATION_VECTOR_LEN = 12
        const val EMPTY_STRING = ""
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_STORE_TYPE = "AndroidKeyStore"
    }
}
