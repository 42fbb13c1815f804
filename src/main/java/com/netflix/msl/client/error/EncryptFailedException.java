package com.netflix.msl.client.error;

/**
 * Thrown when the crypto manager fails to encrypt (CryptoManager.encrypt).
 */
public class EncryptFailedException extends Exception
{
    public EncryptFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
