package com.strings.cipher;

/**
 * Stand-in for the string-protection runtime's block state that the first commit's hidden-string
 * code moves through its rounds (that runtime is not served by any registry). It holds only the
 * fields and helpers that code calls; it decodes nothing: the round function hands its input back.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    /** Reverses the key order in place, as the code expects before and after each block. */
    public static void reverseKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int key = keys[i];
            keys[i] = keys[j];
            keys[j] = key;
        }
    }

    public static int roundFunction(int value) {
        return value;
    }
}
