/*
 * Stand-in for the key parameter of the repackaged BouncyCastle copy the secure store calls
 * (params.MacKey): the first length bytes of the key.
 */
package params;

public class MacKey extends org.bouncycastle.crypto.params.KeyParameter {
    public MacKey(final byte[] key, final int length) {
        super(key, 0, length);
    }
}
