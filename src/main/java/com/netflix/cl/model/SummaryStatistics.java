/*
 * Holds summary figures for a series of numbers (min, max, sos, count, sum), set once in the
 * constructor, and serializes them into the JSON object produced by the superclass. Only max has a
 * getter. A static decoder maps each character through a lazily filled XOR key table.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryStatistics extends Data
{
    private Double min;
    private Double max;
    private Double sos;
    private Long count;
    private Double sum;
	public static char[] xorKey;

    public SummaryStatistics(final Double min, final Double max, final Double sos, final Long count, final Double sum) {
        this.min = min;
        this.max = max;
        this.sos = sos;
        this.count = count;
        this.sum = sum;
    }

    public Double getMax() {
        return this.max;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starting from the parent's JSON keeps the base Data fields, and the five figures are
        // then added under their own keys.
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "min", this.min);
        ExtCLUtils.addObjectToJson(jsonObject, "max", this.max);
        ExtCLUtils.addObjectToJson(jsonObject, "sos", this.sos);
        ExtCLUtils.addObjectToJson(jsonObject, "count", this.count);
        ExtCLUtils.addObjectToJson(jsonObject, "sum", this.sum);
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
				keyShortener = (keyShortener + (i ^ keyShortener) + 71) % 63;
				xorKey[i] = (char)keyShortener;
			}	
		}

		char[] descrambled = new char[s.length()];
		char[] sChar = s.toCharArray();
		// The output always has the same length as the input, and input longer than the
		// 32767-entry table raises ArrayIndexOutOfBoundsException.
		for(int i = 0; i < s.length(); i++)
		{
			descrambled[i] += (char)(sChar[i] ^ xorKey[i]);
		}
		return new String(descrambled);
	}
}
