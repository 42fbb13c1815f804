package com.b.b;

public final class KeySchedule {

    static long[] expand(int k1, int k2) {

        long[] state = new long[4];

        // k1 forms the high word, k2 the low word of the seed
        state[0] = k2 & 0xFFFFFFFFL | ((long) k1 & 0xFFFFFFFFL) << 32;

        for (int i = 1; i < 4; i++) {

            long v = state[i - 1];

            state[i] = v ^ v >> 30;

            state[i] *= 1812433253;

            state[i] += i;

        }

        return state;

    }

}
