/*
 * Stand-in for the message-security core library's key-pair crypto context (com.netflix.msl.crypto),
 * which no registry serves: signs with the private key and verifies with the public one (SHA256 with
 * ECDSA or RSA, by the key's algorithm); in SIGN_VERIFY mode it does not encrypt.
 */
package com.netflix.msl.crypto;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public class KeyPairCryptoContext implements CryptoContext {
    public enum Mode { SIGN_VERIFY }

    private final String id;
    private final PrivateKey privateKey;
    private final PublicKey publicKey;

    /**
     * The mode is never stored, so it changes nothing here. In the message-security library, the
     * mode selects which operations the context performs.
     */
    public KeyPairCryptoContext(final String id, final PrivateKey privateKey, final PublicKey publicKey, final Mode mode) {
        this.id = id;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public byte[] encrypt(final byte[] data) throws MslCryptoException {
        throw new MslCryptoException(MslError.CRYPTO_OPERATION_NOT_SUPPORTED, id);
    }

    @Override
    public byte[] decrypt(final byte[] data) throws MslCryptoException {
        throw new MslCryptoException(MslError.CRYPTO_OPERATION_NOT_SUPPORTED, id);
    }

    public byte[] sign(final byte[] data) throws MslCryptoException {
        if (privateKey == null) throw new MslCryptoException(MslError.CRYPTO_OPERATION_NOT_SUPPORTED, id);
        try {
            final Signature signature = Signature.getInstance(algorithm(privateKey));
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.SIGNATURE_ERROR, id, e);
        }
    }

    public boolean verify(final byte[] data, final byte[] signed) throws MslCryptoException {
        if (publicKey == null) throw new MslCryptoException(MslError.CRYPTO_OPERATION_NOT_SUPPORTED, id);
        try {
            final Signature signature = Signature.getInstance(algorithm(publicKey));
            signature.initVerify(publicKey);
            signature.update(data);
            return signature.verify(signed);
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.SIGNATURE_ERROR, id, e);
        }
    }

    /**
     * Any key whose algorithm is not EC gets SHA256withRSA. An initSign or initVerify that rejects
     * the key becomes a SIGNATURE_ERROR.
     */
    private static String algorithm(final Key key) {
        return "EC".equals(key.getAlgorithm()) ? "SHA256withECDSA" : "SHA256withRSA";
    }
}
