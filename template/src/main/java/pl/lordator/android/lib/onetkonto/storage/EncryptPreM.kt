/*
 * Encrypts text with AES-GCM using an AES key that lives outside the keystore, protected by a
 * keystore RSA key pair. On first use keystoreEntry creates the RSA pair, and generateRSAKey makes
 * a random 16-byte AES key, wraps it with the RSA public key and stores it Base64-encoded in the
 * "PreMKey" preferences; later calls reuse the stored value. Every encrypt call reloads the
 * keystore and unwraps the AES key with the RSA private key again. DecryptPreM reads the same
 * preference file, entry and alias, so these constants must match between the two classes.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

class EncryptPreM(val context: Context) {

    /**
     * Opened once at construction; all reads and writes of the wrapped key go through it.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    private val keystoreEntry: KeyStore.Entry?
        get() {
            val keyStore = KeyStore.getInstance(KEY_STORE_TYPE)
            keyStore.load(null)
            if (!keyStore.containsAlias(ALIAS_KEY)) {
                // The self-signed certificate is valid from now until MAX_KEYSTORE_TIME (30) years
                // later.
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, MAX_KEYSTORE_TIME)
                @Suppress("DEPRECATION")
                val spec = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(ALIAS_KEY)
                        .setSubject(X500Principal("CN=$ALIAS_KEY"))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
                val keyPairGenerator = KeyPairGenerator.getInstance("RSA", KEY_STORE_TYPE)
                keyPairGenerator.initialize(spec)
                keyPairGenerator.genKeyPair()
            }

            // Returns a PrivateKeyEntry whose certificate carries the public key used for
            // wrapping.
            return keyStore.getEntry(ALIAS_KEY, null)
        }

    private val secretKey: Key
        get() {
            // A missing preference triggers creation of a new key, but even a freshly created key
            // is unwrapped below rather than used directly, so both paths run the same RSA
            // decryption.
            val rsaKey = pref.getString(PREF_ENCRYPTED_KEY, null) ?: generateRSAKey()

            val encryptedBytes = Base64.decode(rsaKey, Base64.NO_PADDING)
            val output = rsaDecrypt(encryptedBytes)

            return SecretKeySpec(output, ALGORITHM_AES)
        }

    private fun generateRSAKey(): String {
        val key = ByteArray(16)
        SecureRandom().nextBytes(key)
        val encryptedKeyB64 = String(Base64.encode(rsaEncryptKey(key), Base64.NO_PADDING), Charsets.UTF_8)
        val editor = pref.edit()
        editor.putString(PREF_ENCRYPTED_KEY, encryptedKeyB64)
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later read in this process sees the value.
        editor.apply()
        return encryptedKeyB64
    }

    private fun rsaEncryptKey(secret: ByteArray): ByteArray {
        val privateKeyEntry = keystoreEntry as KeyStore.PrivateKeyEntry
        val inputCipher = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(secret)
        // Closing runs the cipher's final step, which is what writes the RSA output into
        // outputStream.
        cipherOutputStream.close()
        return outputStream.toByteArray()
    }

    private fun rsaDecrypt(encryptedData: ByteArray): ByteArray {
        val privateKeyEntry = keystoreEntry as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        val cipherInputStream = CipherInputStream(
                ByteArrayInputStream(encryptedData), output)
        return cipherInputStream.readBytes()
    }

    fun encrypt(dataToEncrypt: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES, TRANSFORMATION_AES_PROVIDER)
        val iv = ByteArray(INITIALIZATION_VECTOR_LEN)
        val secureRandom = SecureRandom()
        // A fresh random 16-byte IV is made on each call and appended to the output, so
        // DecryptPreM can take the last 16 bytes back; e.g. a 24-byte cipher text becomes 40 bytes
        // before Base64.
        secureRandom.nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        val data = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))
        // Cipher text followed by the IV
        val encryptedData = ByteArray(data.size + cipher.iv.size)
        System.arraycopy(data, 0, encryptedData, 0, data.size)
        System.arraycopy(cipher.iv, 0, encryptedData, data.size, cipher.iv.size)
        return Base64.encode(encryptedData, Base64.DEFAULT)
    }

    companion object {
        const val MAX_KEYSTORE_TIME = 30
        const val ALIAS_KEY = "OnetAccountKey"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
        const val ALGORITHM_AES = "AES"
        const val INITIALIZATION_VECTOR_LEN = 16
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val KEY_STORE_TYPE = "AndroidKeyStore"
        const val PREF_FILE_NAME = "PreMKey"
    }
}
