/*
 * A checked exception with an optional message, plus a static decode helper that XORs each
 * character of its input with the entry at the same position in a shared key table, which is
 * filled on first use.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

public class WidevineNotSupportedException extends Exception {
    public static char[] decodeTable;

    public WidevineNotSupportedException() {
    }

    public WidevineNotSupportedException(String str) {
        super(str);
    }

    // XOR-decodes an obfuscated string against a lazily generated key table.
    public static String decode(String str) {
        char[] table = WidevineNotSupportedException.decodeTable;
        int i = 0;
        if (table == null) {
            // The table is built once, on the first call, and later calls reuse it. Each entry
            // comes from a running key mixed with its index and reduced mod 63, so every entry
            // lies in 0..62.
            WidevineNotSupportedException.decodeTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 33) % 63;
                WidevineNotSupportedException.decodeTable[index] = (char) key;
            }
        }
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (; i < str.length(); i++) {
            // result starts zeroed, so += just stores the XOR. Only 32767 positions have key
            // entries, so longer input would index past the table.
            result[i] += (char) (chars[i] ^ WidevineNotSupportedException.decodeTable[i]);
        }
        return new String(result);
    }
}
