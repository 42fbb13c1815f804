package com.netflix.msl.client.providers;

import com.netflix.msl.client.error.DecryptFailedException;
import com.netflix.msl.client.error.EncryptFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.client.error.SignFailedException;
import com.netflix.msl.client.error.VerifyFailedException;

/**
 * Contexts returned by restoreCryptoSession or updateKeyResponse are passed to encrypt, decrypt,
 * sign and verify. Each context is handed back through releaseCryptoSession.
 */
public interface CryptoManager {
    byte[] decrypt(com.netflix.msl.diff context, com.netflix.msl.set keyId, byte[] data, byte[] iv) throws DecryptFailedException;

    byte[] encrypt(com.netflix.msl.diff context, com.netflix.msl.set keyId, byte[] data, byte[] iv) throws EncryptFailedException;

    String name();

    void releaseCryptoSession(com.netflix.msl.diff context);

    com.netflix.msl.diff restoreCryptoSession(com.netflix.msl.set masterToken) throws RestoreKeyFailedException;

    byte[] sign(com.netflix.msl.diff context, com.netflix.msl.set keyId, byte[] data) throws SignFailedException;

    com.netflix.msl.diff updateKeyResponse(com.netflix.msl.e.setIsValid keyRequestData, byte[] keyResponse, com.netflix.msl.set masterToken, com.netflix.msl.set keyId) throws ProvideKeyResponseFailedException;

    boolean verify(com.netflix.msl.diff context, com.netflix.msl.set keyId, byte[] data, byte[] signature) throws VerifyFailedException;
}
