package com.netflix.msl.client.error;

/**
 * Thrown when the crypto manager fails to verify (CryptoManager.verify).
 */
public class VerifyFailedException extends Exception
{
    public VerifyFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
