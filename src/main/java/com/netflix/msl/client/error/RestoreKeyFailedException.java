package com.netflix.msl.client.error;

/**
 * Thrown when restoring a key fails.
 */
public class RestoreKeyFailedException extends Exception
{
    public static char[] decryptionTable;

    /**
     * Constructs a new exception with the specified detail message and cause.
     *
     * @param message the detail message.
     * @param cause the throwable cause
     */
    public RestoreKeyFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public static String decrypt(String encrypted)
    {
        int i;
        if (decryptionTable == null)
        {
            decryptionTable = new char[32767];
            int a = 3;
            for (i = 0; i < 32767; i++)
            {
                a = ((a ^ i) + a + 26) % 63;
                decryptionTable[i] = (char)a;
            }
        }

        char[] out = new char[encrypted.length()];
        char[] in = encrypted.toCharArray();
        for (i = 0; i < encrypted.length(); i++)
        {
            out[i] += (char)(in[i] ^ decryptionTable[i]);
        }

        return new String(out);
    }
}
