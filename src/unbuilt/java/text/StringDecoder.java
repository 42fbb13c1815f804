/*
 * Decodable implementation carrying another copy of the table-based XOR decode routine, using
 * constant 93 for its key table; its static block creates a Companion with a null argument at
 * class load.
 */
package text;

import decoding.Decodable;

public final class StringDecoder implements Decodable {

	public static char[] keyTable;

	static {
		new Companion(null);
	}

	public static String decode(String encrypted) {
		// The key table is built once and XORed with each input character.
		if (keyTable == null) {
			keyTable = new char[Short.MAX_VALUE];
			int i, offset = 3;
			for (i = 0; i < keyTable.length; i++) {
				offset = (offset + (offset ^ i) + 93) % 63;
				keyTable[i] = (char) offset;
			}
		}
		char[] decrypted = new char[encrypted.length()];
		char[] charArray = encrypted.toCharArray();
		int i;
		for (i = 0; i < encrypted.length(); i++) {
			// XOR with the same table entry undoes itself, so decoding a decoded string returns
			// the original input.
			decrypted[i] += (char) (charArray[i] ^ keyTable[i]);
		}
		return new String(decrypted);
	}
}
