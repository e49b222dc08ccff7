/*
 * Encrypts text with AES-GCM under a key held in the platform keystore as "Token", creating that
 * key on first use. The cipher picks its own IV, which is appended after the cipher text, and the
 * whole is Base64-encoded so Decrypt can split it again.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class Encrypt {

    private val secretKey: Key
        get() {
            val keyStore = KeyStore.getInstance(KEY_STORE_TYPE)
            keyStore.load(null)
            // The check uses Decrypt's alias and creation uses this class's; both are "Token", and
            // if they differed a new key would be generated on every call.
            if (!keyStore.containsAlias(Decrypt.ALIAS_TOKEN)) {
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_TYPE)
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(ALIAS_TOKEN, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build()
                keyGenerator.init(keyGenParameterSpec)
                keyGenerator.generateKey()
            }
            return keyStore.getKey(ALIAS_TOKEN, null)
        }

    fun encrypt(textToEncrypt: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        // No IV is passed, so the provider generates one; it is read back from cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val data = cipher.doFinal(textToEncrypt.toByteArray(Charsets.UTF_8))
        // Cipher text followed by the IV
        val encryptedData = ByteArray(data.size + cipher.iv.size)
        System.arraycopy(data, 0, encryptedData, 0, data.size)
        System.arraycopy(cipher.iv, 0, encryptedData, data.size, cipher.iv.size)
        return Base64.encode(encryptedData, Base64.DEFAULT)
    }

    companion object {

        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val ALIAS_TOKEN = "Token"
        const val KEY_STORE_TYPE = "AndroidKeyStore"
    }
}
