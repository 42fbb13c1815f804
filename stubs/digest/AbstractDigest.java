/*
 * Stand-in for the digest type of the repackaged BouncyCastle copy the secure store calls
 * (digest.AbstractDigest).
 */
package digest;

public interface AbstractDigest extends org.bouncycastle.crypto.Digest {
}
