package com.netflix.msl.client.error;

/**
 * Thrown when the crypto manager fails to decrypt (CryptoManager.decrypt).
 */
public class DecryptFailedException extends Exception
{
    public DecryptFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
