/*
 * An IOException that carries a Volley ServerError as its cause, so a server error can travel
 * through code that handles IO failures. It also holds a decode helper with its own key table.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;

import java.io.IOException;

public class WrappedVolleyIOException extends IOException {
    public static char[] decodeTable;

    public WrappedVolleyIOException(ServerError serverError) {
        // The ServerError becomes the cause, so getCause returns it.
        super(serverError);
    }

    // XOR-decodes an obfuscated string against a lazily generated key table.
    public static String decode(String str) {
        char[] table = WrappedVolleyIOException.decodeTable;
        int i = 0;
        if (table == null) {
            // Built once, on the first call. Each entry is reduced mod 63, so it lies in 0..62.
            WrappedVolleyIOException.decodeTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 46) % 63;
                WrappedVolleyIOException.decodeTable[index] = (char) key;
            }
        }
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (; i < str.length(); i++) {
            // result starts zeroed, so += just stores the XOR. Input longer than 32767 characters
            // would index past the table.
            result[i] += (char) (chars[i] ^ WrappedVolleyIOException.decodeTable[i]);
        }
        return new String(result);
    }
}
