/*
 * Reverses an int array in place, and applies the four-table byte mix from BlockCipher's rounds
 * using the shared KeyTables.tables.
 */
package com.b.b;

public final class Substitution {

    public int first;

    public int second;
    public int third;

    public static void reverse(int[] a) {

        for (int i = 0; i < a.length / 2; i++) {

            int temp = a[i];

            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = temp;

        }

    }

    public static int substitute(int v) {

        KeyTables keyTables = KeyTables.tables;

        // Bytes from high to low index tables 0 to 3.
        return (keyTables.sboxes[0][v >>> 24 & 0xFF] + keyTables.sboxes[1][v >>> 16 & 0xFF] ^
                keyTables.sboxes[2][v >>> 8 & 0xFF]) + keyTables.sboxes[3][v & 0xFF];

    }

}
