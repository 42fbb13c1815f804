/*
 * Stand-in for the message-security core library's crypto context type (com.netflix.msl.crypto),
 * which no registry serves.
 */
package com.netflix.msl.crypto;

import com.netflix.msl.MslCryptoException;

public interface CryptoContext {
    byte[] encrypt(byte[] data) throws MslCryptoException;

    byte[] decrypt(byte[] data) throws MslCryptoException;

    byte[] sign(byte[] data) throws MslCryptoException;
}
