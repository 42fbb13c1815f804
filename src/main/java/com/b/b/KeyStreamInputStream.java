/*
 * Wraps a byte stream and XORs each block of 4 to 8 bytes with bytes from two linked key
 * generators seeded from the constructor arguments. fill reads whole blocks into chain and passes
 * each one to advance. It keeps one byte of lookahead in nextByte so it can tell when the block
 * just read is the last; that block's final byte then gives how many trailing bytes to drop. read,
 * skip and available serve only bytes of chain between pos and lim, and each reaches them through
 * fill first.
 */
package com.b.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class KeyStreamInputStream extends FilterInputStream {

    private long[] keyA;
    private long[] keyB;

    private final int blockSize;

    private byte[] chain;

    private int pos, lim;

    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet; afterwards this holds the
     * next input byte, or -1 at end of stream.
     */
    private int nextByte = Integer.MAX_VALUE;

    private final int rekeyInterval;
    private final int rekeyCount;

    private short step;

    private int phase = 1;

    private KeyStreamInputStream(InputStream in,
                                 int k1,
                                 int k2,
                                 short size,
                                 int v1,
                                 int v2,
                                 byte dummy) throws IOException {

        super(new BufferedInputStream(in, 4096));

        // Clamps the requested size to 4..8, so 2 becomes 4 and 12 becomes 8, which keeps every
        // block within one 8-byte key word.
        blockSize = Math.min(Math.max(size, 4), 8);

        chain = new byte[blockSize];
        keyA = new long[4];
        keyB = new long[4];

        // Starting pos at blockSize makes the first fill read a block.
        pos = lim = blockSize;

        keyA = KeySchedule.expand(k1 ^ v2, blockSize ^ v2);
        keyB = KeySchedule.expand(k2 ^ v2, v1 ^ v2);

        int x = 100;

        rekeyInterval = rekeyCount = x;

    }

    public KeyStreamInputStream(InputStream in,
                                int k1,
                                int k2,
                                short size,
                                int v1,
                                int v2) throws IOException {
        this(in, k1, k2, size, v1, v2, (byte) 0);
    }

    // InputStream

    @Override
    public final int read() throws IOException {

        fill();

        if (pos < lim) {

            return (chain[pos++] & 0xFF);

        }

        return -1;

    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {

        int l = off + len;

        for (int i = off; i < l; i++) {

            fill();

            if (pos < lim) {

                b[i] = chain[pos++];

            } else {

                // Returns i - off, the number of bytes copied so far, or -1 when none were copied.
                return i == off ? -1 : len - (l - i);

            }

        }

        return len;

    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) throws IOException {

        long c = 0;

        while (c < n) {

            if (read() != -1) {

                c++;

            } else {

                return c;

            }

        }

        return c;

    }

    @Override
    public final int available() throws IOException {

        fill();

        return lim - pos;

    }

    // Steps both key generators and XORs the current key word into the block
    private void advance() {

        // step selects which of the four slots combine. Slot (step+3)%4 of both arrays is
        // overwritten, while the XOR below uses keyA[step], which this call leaves as it was.
        long i = keyA[step % 4] * 2147483085;
        long j = keyB[(step + 2) % 4];

        long x = (i + j) % 2147483647;

        keyB[(step + 3) % 4] = (keyA[(step + 3) % 4] * 2147483085 + j) / 2147483647;

        keyA[(step + 3) % 4] = x;

        for (int i1 = 0; i1 < blockSize; i1++) {

            // Byte i1 of the block takes bits 8*i1 and up of the key word, low byte first; for
            // example, i1 = 2 shifts by 16.
            chain[i1] ^= (keyA[step] >> (i1 << 3) & 0xFF);

        }

        step = (short) ((step + 1) % 4);

    }

    private int fill() throws IOException {

        if (nextByte == Integer.MAX_VALUE) {

            nextByte = in.read();

        }

        // Refills only once every byte of the current block has been served. On a padded last
        // block pos stops short of blockSize, so later calls return -1.
        if (pos == blockSize) {

            chain[0] = (byte) nextByte;

            if (nextByte >= 0) {

                int off = 1;

                // Note: InputStream.read(byte[] b, int off, int len) can return fewer than len bytes
                do {

                    int next = in.read(chain, off, blockSize - off);

                    if (next <= 0) {

                        break;

                    }

                    off += next;

                } while (off < blockSize);

                // A block cut short by end of stream is rejected rather than returned partially.
                if (off < blockSize) {

                    throw new IllegalStateException("unexpected block size");

                }

                // The constructor gives both fields the same value, so here every full block goes
                // through advance.
                if (rekeyInterval == rekeyCount) {

                    advance();

                } else {

                    if (phase <= rekeyInterval) {

                        advance();

                    }

                    if (phase < rekeyCount) {

                        phase++;

                    } else {

                        phase = 1;

                    }

                }

            } else {

                // Reached when a refill finds the stream already ended, as with empty input or
                // after a last block whose final byte is zero.
                throw new IllegalStateException("unexpected block size");

            }

            nextByte = in.read();

            pos = 0;
            // On the last block, its final byte counts the bytes to drop; for example, block size
            // 8 with final byte 3 leaves 5 readable bytes.
            lim = nextByte < 0 ? blockSize - (chain[blockSize - 1] & 0xFF) : blockSize;

        }

        return lim;

    }

}
