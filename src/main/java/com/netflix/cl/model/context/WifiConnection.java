/*
 * Network connection context for Wi-Fi: the constructor adds its context type tag, and the JSON
 * form is exactly the parent's, so that tag is what sets it apart in output. A static decoder uses
 * its own lazily built key table.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiConnection extends NetworkConnection {
    public static char[] xorKey;

    public WifiConnection() {
        super();
        addContextType("WifiConnection");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        return super.toJSONObject();
    }

	// Decodes a string XOR-obfuscated with a generated key table.
	public static String unscrambleString(String s)
	{
		// The table is built once and shared, so the first call pays for filling all 32767
		// entries.
		if(xorKey == null)
		{
			xorKey = new char[32767];
			int i;
			int keyShortener = 3;

			for(i = 0; i < 32767; i++)
			{
				keyShortener = (keyShortener + (i ^ keyShortener) + 54) % 63;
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
