package com.b.b;

public final class Permuter {

    // Chars whose bit in keep equals s fill the first four slots; the rest go
    // from index 4 on, falling back to the front once the tail is full.
    public static char[] permute(long keep, char[] chars, int s) {

        int offset = 4;
        int count = 0;

        int length = chars.length;

        char[] arr = new char[length];

        for (int i = 0; i < chars.length; i++) {

            if ((keep >>> i & 1) == s && count < 4) {

                arr[count] = chars[i];

            } else {

                if (offset < length) {

                    arr[offset++] = chars[i];

                    continue;

                }

                arr[count] = chars[i];

            }

            count++;

        }

        return arr;

    }

    public int offset;
    public int count;

}
