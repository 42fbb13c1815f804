/*
 * Stand-in for the array helper of the repackaged BouncyCastle copy the secure store calls
 * (bytes.ByteArrays); hands on to org.bouncycastle.util.Arrays.
 */
package bytes;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of the array; null stays null. */
    public static byte[] copy(final byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }
}
