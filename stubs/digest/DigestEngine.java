/*
 * Stand-in for the digest engine of the repackaged BouncyCastle copy the secure store calls
 * (digest.DigestEngine): SHA-256 from BouncyCastle.
 */
package digest;

public class DigestEngine extends org.bouncycastle.crypto.digests.SHA256Digest implements AbstractDigest {
}
