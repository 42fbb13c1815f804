/*
 * Decodes strings with the same per-index XOR as app.config.StringDecoder, but its table step adds
 * 16 instead of 116, so the two tables differ and each decoder only reverses strings built for its
 * own table.
 */
package app.msl.session;

import android.content.Context;

public final class ContextStringDecoder {
    public static char[] xorTable;
    public final Context context;

    public ContextStringDecoder(Context context) {
        this.context = context;
    }

    public static String decodeString(String encrypted) {
        // The key table is built once and shared by all calls.
        if (xorTable == null) {
            xorTable = new char[32767];
            int s = 3;
            for (int i = 0; i < 32767; i++) {
                int t = s + (s ^ i);
                // s stays within 0..62 because t is never negative, so every table char is a small
                // value.
                s = (t + 16) % 63;
                xorTable[i] = (char) s;
            }
        }
        char[] dest = new char[encrypted.length()];
        char[] src = encrypted.toCharArray();
        for (int i = 0; i < encrypted.length(); i++) {
            dest[i] += (char) (src[i] ^ xorTable[i]);
        }
        return new String(dest);
    }
}
