/*
 * Exclusive context describing the Android WebView package by its name and version, both fixed at
 * construction. To serialize, it starts from the parent's JSON and adds the two strings through
 * the string helper rather than the object helper. A static decoder XORs input characters with a
 * key table built on first use.
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidWebViewPackageInfo extends CLContext implements Exclusive {
    private String packageName;
    private String versionName;
    public static char[] xorKey;

    public AndroidWebViewPackageInfo(final String packageName, final String versionName) {
        this.addContextType("game.mobile.AndroidWebViewPackageInfo");
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Parent fields, including the registered context type, come first, and the package fields
        // are then added to the same object.
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(jsonObject, "packageName", this.packageName);
        ExtCLUtils.addStringToJson(jsonObject, "versionName", this.versionName);
        return jsonObject;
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
				keyShortener = (keyShortener + (i ^ keyShortener) + 54) % 63;
				xorKey[i] = (char)keyShortener;
			}	
		}

		char[] descrambled = new char[s.length()];
		char[] sChar = s.toCharArray();
		for(int i = 0; i < s.length(); i++)
		{
			// Adding onto a freshly zeroed array works the same as plain assignment. Each output
			// character depends only on the input character at the same index and that index's
			// table entry.
			descrambled[i] += (char)(sChar[i] ^ xorKey[i]);
		}
		return new String(descrambled);
	}
}
