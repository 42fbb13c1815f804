package com.netflix.msl.client.error;

/**
 * Thrown when the crypto manager fails to sign (CryptoManager.sign).
 */
public class SignFailedException extends Exception
{
    public SignFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
