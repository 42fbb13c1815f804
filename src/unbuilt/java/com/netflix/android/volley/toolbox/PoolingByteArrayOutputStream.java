/*
 * ByteArrayOutputStream whose backing buffer is borrowed from a ByteArrayPool instead of allocated
 * directly. The constructor takes a buffer of at least 256 bytes. Any write that would overflow
 * takes a larger buffer from the pool, copies the bytes written so far and returns the old buffer.
 * close hands the current buffer back and clears the field, and finalize also returns it to the
 * pool.
 */
package com.netflix.android.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream
{
    public final ByteArrayPool pool;
	public static char[] xorKey;

    public PoolingByteArrayOutputStream(final ByteArrayPool pool, final int size) {
        this.pool = pool;
        // Asks for at least 256 bytes. For example, size 10 requests 256 and size 1000 requests
        // 1000.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    @Override
    public final void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // Clearing the reference stops this stream from touching a buffer the pool may already
        // have handed to another user.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override
    public final synchronized void write(final int n) {
        if (this.count + 1 > this.buf.length) {
            // Doubling the needed size keeps regrowth rare. For example, with a full 256-byte
            // buffer and count 256, one more byte requests (256 + 1) * 2 = 514 bytes.
            final byte[] a = this.pool.getBuf((this.count + 1) * 2);
            // Only the first count bytes hold data, so only they are copied before the old buffer
            // goes back to the pool.
            System.arraycopy(this.buf, 0, a, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = a;
        }
        super.write(n);
    }

    @Override
    public final synchronized void write(final byte[] array, final int n, final int n2) {
        // Same growth as the single-byte write, sized for n2 more bytes. For example, count 200
        // plus 100 bytes in a 256-byte buffer requests (200 + 100) * 2 = 600.
        if (this.count + n2 > this.buf.length) {
            final byte[] a = this.pool.getBuf((this.count + n2) * 2);
            System.arraycopy(this.buf, 0, a, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = a;
        }
        super.write(array, n, n2);
    }

	// Decodes a string XOR-obfuscated with a generated key table.
	public static String unscrambleString(String s)
	{
		if(xorKey == null)
		{
			xorKey = new char[32767];
			int i;
			int keyShortener = 3;

			for(i = 0; i < 32767; i++)
			{
				keyShortener = (keyShortener + (i ^ keyShortener) + 69) % 63;
				xorKey[i] = (char)keyShortener;
			}	
		}

		char[] descrambled = new char[s.length()];
		char[] sChar = s.toCharArray();
		for(int i = 0; i < s.length(); i++)
		{
			descrambled[i] += (char)(sChar[i] ^ xorKey[i]);
		}
		return new String(descrambled);
	}
}
