/*
 * Stand-in for the HKDF generator of the repackaged BouncyCastle copy the secure store calls
 * (hkdf.HkdfGenerator, RFC 5869). The caller runs the extract step on hmac and sets info; this class
 * holds the state and makes each expand block T(n) = HMAC(PRK, T(n-1) | info | n). BouncyCastle's own
 * HKDFBytesGenerator does the same but keeps this state private, and the secure store reads and sets it.
 */
package hkdf;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

public class HkdfGenerator {
    public final HMac hmac;
    public final int hashLength;
    public byte[] info;
    public int generatedBytes;
    public byte[] currentBlock;

    public HkdfGenerator(final Digest digest) {
        this.hmac = new HMac(digest);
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
        hmac.doFinal(currentBlock, 0);
    }
}
