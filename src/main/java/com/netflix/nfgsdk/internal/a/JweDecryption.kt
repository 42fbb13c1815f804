/*
 * Decrypts a compact JWE string with AES-GCM under a caller-supplied key and parses the plaintext
 * JSON into GameData. The string is split on dots. The first part is used as additional
 * authenticated data, the third as IV, and the fourth and fifth as ciphertext and tag, which are
 * joined before doFinal. Part index 1 is never read.
 */
package com.netflix.nfgsdk.internal.a

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

val jweDecryptor: (String, Key) -> GameData = { jweString, key ->
    val components = jweString.split(".")
    if (components.size < 5) {
        // Fewer than five parts cannot supply the IV, ciphertext and tag indexes read below.
        throw IllegalArgumentException("JWE encrypted key is malformed")
    }

    fun ByteString?.requireNotNull(): ByteArray = this?.toByteArray()
        ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")

    val aad = components[0].toByteArray()
    val iv = components[2].decodeBase64().requireNotNull()
    val ctAndTag = components[3].decodeBase64().requireNotNull()
    val tag = components[4].decodeBase64().requireNotNull()
    val gcmSpec = GCMParameterSpec(128, iv)
    Cipher.getInstance("AES/GCM/NoPadding").apply {
        // With a 128-bit tag length, a wrong key or IV, or an altered header or ciphertext, makes
        // doFinal throw AEADBadTagException.
        init(Cipher.DECRYPT_MODE, key, gcmSpec)
        // The header text as sent is authenticated, not its decoded bytes, as the JWE format
        // requires.
        updateAAD(aad)
    }.doFinal(ctAndTag + tag).decodeToString().run {
        JSONObject(this)
    }.run {
        with(GameData.Parser) {
            parse(this@run)
        }
    }
}
