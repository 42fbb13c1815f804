/*
 * Unchecked exception for JSON failures that can wrap an IOException, reusing its message and
 * keeping it as the cause, plus a static string decoder with its own lazily built key table.
 */
package com.netflix.android.org.json;

import java.io.IOException;

public class JSONException extends RuntimeException
{
	public Throwable cause;
	public static char[] xorKey;

    public JSONException(final String s)
    {
        super(s);
    }

    public JSONException(final IOException cause)
    {
        super(cause.getMessage());
        this.cause = cause;
    }

	/**
	 * Returns null for exceptions built from a message alone, since only the IOException
	 * constructor sets this field.
	 */
	@Override
	public final Throwable getCause()
	{
		return this.cause;
	}

	// Decodes a string XOR-obfuscated with a generated key table.
	public static String unscrambleString(String s)
	{
		// The 32767-entry table is filled once on first call and shared by all later calls.
		if(xorKey == null)
		{
			xorKey = new char[32767];
			int i;
			int keyShortener = 3;

			for(i = 0; i < 32767; i++)
			{
				keyShortener = (keyShortener + (i ^ keyShortener) + 107) % 63;
				xorKey[i] = (char)keyShortener;
			}	
		}

		char[] descrambled = new char[s.length()];
		char[] sChar = s.toCharArray();
		for(int i = 0; i < s.length(); i++)
		{
			descrambled[i] += (char)(sChar[i] ^ xorKey[i]);
		}
		return new String(descrambled);
	}
}
