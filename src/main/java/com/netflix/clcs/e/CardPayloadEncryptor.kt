/*
 * Turns raw card fields into an encrypted JSON string. The fields are serialized and RSA-encrypted
 * with a public key given as a hex modulus and exponent. The result is then wrapped in JSON and
 * Base64 a second time, together with the key's kid and aid.
 */
package com.netflix.clcs.e

import android.util.Base64
import com.netflix.clcs.models.PublicKey as PublicKeyData
import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Used to encrypt card data.
 */
internal object CardPayloadEncryptor {

    /**
     * Throws IllegalArgumentException when the year is not 2 to 4 characters long. It also throws
     * when the modulus or exponent is not valid hex, since NumberFormatException is a subclass.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun encrypt(
        pubKeyData: PublicKeyData,
        number: String,
        zipCode: String?,
        expirationMonth: String?,
        expirationYearInput: String?,
        cvv: String?,
        customerIdentification: String?,
    ): String {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")

        // Widens the year to four characters: "27" becomes "2027" and "025" becomes "2025". The
        // characters are not checked to be digits.
        val year = if (expirationYearInput != null) {
            when (expirationYearInput.length) {
                2 -> "20$expirationYearInput"
                3 -> "2$expirationYearInput"
                4 -> expirationYearInput
                else -> throw IllegalArgumentException("Invalid expiration year format")
            }
        } else {
            null
        }

        val cardDetails = CardDetails(
            number, zipCode, expirationMonth, year, cvv, customerIdentification,
        )
        // Wraps the card fields under the cc key.
        val data = CreditCardInfo(cardDetails)
        val credentialData = Json.encodeToString(data)

        // encrypt credentials
        val modulus = BigInteger(pubKeyData.modulus, 16)
        // The key parts are given as hex strings, so radix 16 is used.
        val exponent = BigInteger(pubKeyData.exponent, 16)

        val pukKeySpec = RSAPublicKeySpec(modulus, exponent)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(pukKeySpec)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // Uses standard Base64 with no line breaks. Because doFinal is called only once, the UTF-8
        // JSON must fit in a single RSA block.
        val encryptedCC = Base64.encodeToString(cipher.doFinal(credentialData.toByteArray()), Base64.NO_WRAP)

        val ekbi = EncryptedKeyBundleInfo(
            encryptedCC,
            pubKeyData.kid,
            pubKeyData.aid,
        )
        // The outer bundle uses URL-safe Base64, unlike the inner ciphertext.
        val ekb = Base64.encodeToString(
            Json.encodeToString(ekbi).toByteArray(),
            Base64.NO_WRAP or Base64.URL_SAFE,
        )
        val encryptedContextPayLoad = EncryptedContextPayload(ekb)

        return Json.encodeToString(encryptedContextPayLoad)
    }
}
