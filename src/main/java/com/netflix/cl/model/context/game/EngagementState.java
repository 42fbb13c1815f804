/*
 * Exclusive game context recording one engagement type. The constructor registers the context type
 * tag and then stores the value. toJSONObject adds that value to the parent's JSON under
 * engagementType. A static decoder maps each character through a lazily filled 32767-entry XOR
 * table.
 */
package com.netflix.cl.model.context.game;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EngagementState extends CLContext implements Exclusive {
    private EngagementType engagementType;
    public static char[] xorKey;

    public EngagementState(final EngagementType engagementType) {
        this.addContextType("game.EngagementState");
        this.engagementType = engagementType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "engagementType", this.engagementType);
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
				// Each entry depends on the one before it, so the table must be filled in order
				// from index 0. The modulo keeps every entry between 0 and 62.
				keyShortener = (keyShortener + (i ^ keyShortener) + 103) % 63;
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
