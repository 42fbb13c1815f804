/*
 * Volley error signalling a parse failure, with an optional cause; its static decoder XORs each
 * character against a table built once, whose entries stay between 0 and 62 because of the modulo.
 */
package com.netflix.android.volley;

public class ParseError extends VolleyError
{
	public static char[] xorKey;

    public ParseError() {
    }

    public ParseError(final Throwable cause) {
        super(cause);
    }

	// Decodes a string XOR-obfuscated with a generated key table.
	public static String unscrambleString(String s)
	{
		if(xorKey == null)
		{
			xorKey = new char[32767];
			int i;
			int keyShortener = 3;

			for(i = 0; i < 32767; i++)
			{
				keyShortener = (keyShortener + (i ^ keyShortener) + 78) % 63;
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
