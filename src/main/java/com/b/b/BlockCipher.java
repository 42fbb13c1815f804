/*
 * Runs a keyed Feistel network on two 32-bit halves. Each round XORs a key word into the left
 * half, feeds that half's four bytes through four lookup tables into the right half, then swaps
 * the halves. After the rounds, the last two key words are XORed in, and the halves are written to
 * out in swapped order.
 */
package com.b.b;

public final class BlockCipher {

    public static void encrypt(int v1,
                               int v2,
                               boolean reverseKeys,
                               int rounds,
                               int[] keys,
                               int[][] sboxes,
                               int[] out) {

        // When false, the keys are reversed in place for this call, and the matching block below
        // restores them.
        if (!reverseKeys) {

            reverse(keys);

        }

        int temp1 = v1, temp2 = v2;

        for (int i = 0; i < rounds; i++) {

            temp1 ^= keys[i];

            temp2 ^= (sboxes[0][temp1 >>> 24] + sboxes[1][temp1 >>> 16 & 0xFF] ^
                    sboxes[2][temp1 >>> 8 & 0xFF]) + sboxes[3][temp1 & 0xFF];

            int temp = temp1;

            temp1 = temp2;
            temp2 = temp;

        }

        temp1 ^= keys[keys.length - 2];
        temp2 ^= keys[keys.length - 1];

        if (!reverseKeys) {

            reverse(keys);

        }

        out[0] = temp2;
        out[1] = temp1;

    }

    private static void reverse(int[] a) {

        for (int i = 0; i < a.length / 2; i++) {

            int temp = a[i];

            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = temp;

        }

    }

}
