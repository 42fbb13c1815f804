/*
 * Round-trips CardPayloadEncryptor.encrypt with a freshly generated 2048-bit RSA pair. The
 * payload's "ekb" field is URL-safe Base64 of a JSON bundle. That bundle names the key generation
 * and holds the ciphertext, which the matching private key must decrypt to the card JSON. A second
 * test checks that an over-long year is refused.
 */
package com.netflix.clcs.e

import android.util.Base64
import com.netflix.clcs.models.PublicKey
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import javax.crypto.Cipher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardPayloadEncryptorTest {
  @Test
  fun cardDecryptsWithTheMatchingPrivateKeyAndTwoDigitYearsWiden() {
    val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val rsa = pair.public as RSAPublicKey
    // The public key is handed over as hex modulus and exponent, with 7 as the key generation; the
    // bundle must echo it as "7".
    val key = PublicKey(7L, 3, rsa.modulus.toString(16), rsa.publicExponent.toString(16))

    // The year is given as "27". After decryption the card's expYr must read "2027".
    val payload = CardPayloadEncryptor.encrypt(key, "4111111111111111", "94103", "12", "27", "123", null)

    val ekb = Json.parseToJsonElement(payload).jsonObject["ekb"]!!.jsonPrimitive.content
    val bundle = Json.parseToJsonElement(String(Base64.decode(ekb, Base64.URL_SAFE))).jsonObject
    assertEquals("7", bundle["keyGeneration"]!!.jsonPrimitive.content)
    // The test decrypts with OAEP, SHA-1 and MGF1, so the encryptor must use this same padding for
    // doFinal to succeed.
    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
    val card = Json.parseToJsonElement(
        String(cipher.doFinal(Base64.decode(bundle["ciphertext"]!!.jsonPrimitive.content, Base64.DEFAULT))))
        .jsonObject["cc"]!!.jsonObject
    assertEquals("4111111111111111", card["num"]!!.jsonPrimitive.content)
    assertEquals("2027", card["expYr"]!!.jsonPrimitive.content)
  }

  @Test(expected = IllegalArgumentException::class)
  fun aFiveDigitYearIsRefused() {
    // A five-digit year ("20271") must raise IllegalArgumentException. The first test shows a
    // two-digit year is accepted.
    CardPayloadEncryptor.encrypt(PublicKey(1L, 1, "ff", "3"), "4111", null, "1", "20271", null, null)
  }
}
