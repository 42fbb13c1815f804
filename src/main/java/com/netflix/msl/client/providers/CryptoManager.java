/*
 * Crypto backend contract built around opaque CryptoSession handles. A session comes from
 * updateKeyResponse, given key request data and a key response, or is reloaded by
 * restoreCryptoSession. It is then used to encrypt, decrypt, sign and verify under a KeyId, and is
 * finally passed to releaseCryptoSession. Each operation reports failure through its own checked
 * exception. ClientCallbacks returns either a default instance or one looked up by a name string.
 */
package com.netflix.msl.client.providers;

import com.netflix.msl.client.error.DecryptFailedException;
import com.netflix.msl.client.error.EncryptFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.client.error.SignFailedException;
import com.netflix.msl.client.error.VerifyFailedException;

public interface CryptoManager {
    byte[] decrypt(com.netflix.msl.CryptoSession context, com.netflix.msl.KeyId keyId, byte[] data, byte[] iv) throws DecryptFailedException;

    byte[] encrypt(com.netflix.msl.CryptoSession context, com.netflix.msl.KeyId keyId, byte[] data, byte[] iv) throws EncryptFailedException;

    String name();

    void releaseCryptoSession(com.netflix.msl.CryptoSession context);

    com.netflix.msl.CryptoSession restoreCryptoSession(com.netflix.msl.KeyId masterToken) throws RestoreKeyFailedException;

    byte[] sign(com.netflix.msl.CryptoSession context, com.netflix.msl.KeyId keyId, byte[] data) throws SignFailedException;

    com.netflix.msl.CryptoSession updateKeyResponse(com.netflix.msl.e.setIsValid keyRequestData, byte[] keyResponse, com.netflix.msl.KeyId masterToken, com.netflix.msl.KeyId keyId) throws ProvideKeyResponseFailedException;

    boolean verify(com.netflix.msl.CryptoSession context, com.netflix.msl.KeyId keyId, byte[] data, byte[] signature) throws VerifyFailedException;
}
