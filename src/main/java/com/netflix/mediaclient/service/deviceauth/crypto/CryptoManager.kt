/*
 * Declares the key life cycle of a DRM-backed crypto manager. getKeyRequestData yields a value of
 * the type that updateKeyResponse takes back, together with the server's response bytes, to
 * produce a CryptoSession. restoreCryptoSession rebuilds a session from a key id. Sign, verify,
 * encrypt and decrypt each name a session and a key id. Key setup reports failure through its
 * declared exceptions.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException

/**
 * The device's own crypto manager (its DRM-held keys), which the MSL client's crypto manager
 * provider (mc/service/msl CryptoManagerProviderImpl) hands every call on to.
 */
interface CryptoManager {
    fun getCryptoProvider(): CryptoProvider

    fun sign(cryptoContext: com.netflix.msl.CryptoSession, keyId: com.netflix.msl.KeyId, data: ByteArray): ByteArray

    fun verify(cryptoContext: com.netflix.msl.CryptoSession, keyId: com.netflix.msl.KeyId, data: ByteArray, signature: ByteArray): Boolean

    fun decrypt(cryptoContext: com.netflix.msl.CryptoSession, keyId: com.netflix.msl.KeyId, data: ByteArray, iv: ByteArray): ByteArray

    fun encrypt(cryptoContext: com.netflix.msl.CryptoSession, keyId: com.netflix.msl.KeyId, data: ByteArray, iv: ByteArray): ByteArray

    @Throws(KeyRequestFailedException::class)
    fun getKeyRequestData(): com.netflix.msl.e.setIsValid

    @Throws(ProvideKeyResponseFailedException::class)
    fun updateKeyResponse(keyRequestData: com.netflix.msl.e.setIsValid, keyResponse: ByteArray): com.netflix.msl.CryptoSession

    @Throws(RestoreKeyFailedException::class)
    fun restoreCryptoSession(keyData: com.netflix.msl.KeyId): com.netflix.msl.CryptoSession

    fun releaseCryptoSession(cryptoContext: com.netflix.msl.CryptoSession)

    fun init()

    /**
     * suspend, restore and isSuspended act on the whole manager rather than on one session, and
     * restore can fail with RestoreKeyFailedException.
     */
    fun suspend()

    @Throws(RestoreKeyFailedException::class)
    fun restore()

    fun isSuspended(): Boolean
}
