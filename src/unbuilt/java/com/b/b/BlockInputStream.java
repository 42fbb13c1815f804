/*
 * Wraps a byte stream and runs each 8-byte block through BlockCipher with the key array reversed,
 * using round keys and tables from KeyTables. In mode 2, each output block is also XORed with the
 * previous input block, starting from the caller's iv. fill reads whole blocks with one byte of
 * lookahead so the last block's final byte can give how many trailing bytes to drop. read, skip
 * and available serve only bytes between pos and lim, after calling fill.
 */
package com.b.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockInputStream extends FilterInputStream {

    private KeyTables keys;

    private int[] subkeys;

    private final int rounds;

    private byte[] block;

    private byte[] iv;
    private byte[] chain;

    private int mode;

    private int pos, lim;

    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet; afterwards this holds the next
     * input byte, or -1 at end of stream.
     */
    private int nextByte = Integer.MAX_VALUE;

    private final int rekeyInterval;
    private final int rekeyCount;

    private int phase = 1;

    private BlockInputStream(InputStream in,
                             int[] key,
                             byte[] iv,
                             int rounds,
                             boolean sbox,
                             int mode,
                             byte dummy) throws IOException {

        super(new BufferedInputStream(in, 4096));

        // The round count is clamped to 3..16; for example, a request for 20 runs 16 rounds.
        this.rounds = Math.min(Math.max(rounds, 3), 16);

        block = new byte[8];

        this.iv = new byte[block.length];
        chain = new byte[block.length];

        // Receives the two output halves of each BlockCipher.encrypt call.
        subkeys = new int[2];

        // Starting pos at the block length makes the first fill read a block.
        pos = lim = block.length;

        this.mode = mode;

        // Only mode 2 reads iv, and it needs at least 8 bytes of it; other modes leave this.iv
        // zeroed, and mixBlock never reads it.
        if (mode == 2) {

            System.arraycopy(iv, 0, this.iv, 0, 8);

        }

        keys = new KeyTables(key, this.rounds, true, false);

        int x = 100;

        rekeyInterval = rekeyCount = x;

    }

    public BlockInputStream(InputStream in,
                            int[] key,
                            byte[] iv,
                            int rounds,
                            boolean sbox,
                            int mode) throws IOException {
        this(in, key, iv, rounds, false, mode, (byte) 0);
    }

    // InputStream

    @Override
    public final int read() throws IOException {

        fill();

        if (pos < lim) {

            return (block[pos++] & 0xFF);

        }

        return -1;

    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {

        int l = off + len;

        for (int i = off; i < l; i++) {

            fill();

            if (pos < lim) {

                b[i] = block[pos++];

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

    private void mixBlock() {

        if (mode == 2) {

            // Saves the input block before encryption overwrites it, so it can serve as the next
            // block's iv.
            System.arraycopy(block, 0, chain, 0, block.length);

        }

        // Packs the bytes big-endian, with masks that stop sign extension; for example, bytes 01
        // 02 03 80 give 0x01020380 instead of a negative value.
        int a = block[0] << 24 & 0xFF000000 |
                block[1] << 16 & 0x00FF0000 |
                block[2] << 8 & 0x0000FF00 |
                block[3] & 0x000000FF;

        int b = block[4] << 24 & 0xFF000000 |
                block[5] << 16 & 0x00FF0000 |
                block[6] << 8 & 0x0000FF00 |
                block[7] & 0x000000FF;

        // Passing false makes encrypt reverse keys.roundKeys for the call and restore them
        // afterwards.
        BlockCipher.encrypt(a,
                b,
                false,
                rounds,
                keys.roundKeys,
                keys.sboxes,
                subkeys);

        int a_ = subkeys[0];
        int b_ = subkeys[1];

        // Unpacks the two halves big-endian back into the block, mirroring the packing above.
        block[0] = (byte) (a_ >> 24);
        block[1] = (byte) (a_ >> 16);
        block[2] = (byte) (a_ >> 8);
        block[3] = (byte) (a_);
        block[4] = (byte) (b_ >> 24);
        block[5] = (byte) (b_ >> 16);
        block[6] = (byte) (b_ >> 8);
        block[7] = (byte) (b_);

        // mode 2 chains blocks: XOR with the previous input block
        if (mode == 2) {

            for (int i = 0; i < block.length; i++) {
                block[i] ^= iv[i];
            }

            // Must come after the XOR, so that iv now holds this block's input for the next block.
            System.arraycopy(chain, 0, iv, 0, chain.length);

        }

    }

    private int fill() throws IOException {

        if (nextByte == Integer.MAX_VALUE) {

            nextByte = in.read();

        }

        // Refills only after every byte has been served; a padded last block leaves pos below the
        // length, so later reads return -1.
        if (pos == block.length) {

            block[0] = (byte) nextByte;

            if (nextByte >= 0) {

                int off = 1;

                // Note: InputStream.read(byte[] b, int off, int len) can return fewer than len bytes
                do {

                    int next = in.read(block, off, block.length - off);

                    if (next <= 0) {

                        break;

                    }

                    off += next;

                } while (off < block.length);

                // A block cut short by end of stream is rejected rather than returned partially.
                if (off < block.length) {

                    throw new IllegalStateException("unexpected block size");

                }

                // Both fields get the same value in the constructor, so here every full block goes
                // through mixBlock.
                if (rekeyInterval == rekeyCount) {

                    mixBlock();

                } else {

                    if (phase <= rekeyInterval) {

                        mixBlock();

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
            // On the last block, its final byte counts the bytes to drop; for example, a final
            // byte of 3 leaves 5 of the 8 bytes readable.
            lim = nextByte < 0 ? block.length - (block[block.length - 1] & 0xFF) : block.length;

        }

        return lim;

    }

}
