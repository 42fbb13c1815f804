/*
 * Stand-in for the HKDF generator of the repackaged BouncyCastle copy the secure store calls
 * (hkdf.HkdfGenerator, RFC 5869). The caller runs the extract step on hmac and sets info; this class
 * holds the state and makes each expand block T(n) = HMAC(PRK, T(n-1) | info | n).
 */
package hkdf;

import org.bouncycastle.crypto.DataLengthException;

import digest.DigestEngine;
import hmac.Hmac;

public class HkdfGenerator {
    public final Hmac hmac;
    public final int hashLength;
    public byte[] info;
    public int generatedBytes;
    public byte[] currentBlock;

    public HkdfGenerator(final DigestEngine digest) {
        this.hmac = new Hmac(digest);
        this.hashLength = digest.getDigestSize();
    }

    public void expandNext() {
        final int n = generatedBytes / hashLength + 1;
        if (n >= 256)
            throw new DataLengthException("HKDF cannot generate more than 255 blocks");
        if (generatedBytes != 0)
            hmac.update(currentBlock, 0, hashLength);
        hmac.update(info, 0, info.length);
        hmac.update((byte) n);
        hmac.doFinal(currentBlock);
    }
}
