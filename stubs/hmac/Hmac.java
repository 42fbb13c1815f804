/*
 * Stand-in for the HMAC of the repackaged BouncyCastle copy the secure store calls (hmac.Hmac).
 * Hands on to org.bouncycastle.crypto.macs.HMac; digest is the inner digest that HMac feeds, so
 * updating it is updating the MAC.
 */
package hmac;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

import params.MacKey;

public class Hmac {
    public final Digest digest;
    private final HMac mac;

    public Hmac(final Digest digest) {
        this.digest = digest;
        this.mac = new HMac(digest);
    }

    public void init(final MacKey key) {
        mac.init(key);
    }

    public void update(final byte[] in, final int offset, final int length) {
        mac.update(in, offset, length);
    }

    public void update(final byte in) {
        mac.update(in);
    }

    public int doFinal(final byte[] out) {
        return mac.doFinal(out, 0);
    }
}
