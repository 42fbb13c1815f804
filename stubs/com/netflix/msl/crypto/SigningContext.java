/*
 * Stand-in for the message-security core library's signing crypto context (com.netflix.msl.crypto),
 * which no registry serves: signs data with HMAC-SHA256 under the key it is given.
 */
package com.netflix.msl.crypto;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class SigningContext {
    private final SecretKey hmacKey;

    public SigningContext(final SecretKey hmacKey) {
        this.hmacKey = hmacKey;
    }

    public Signature sign(final byte[] data) throws MslCryptoException {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            return new Signature(mac.doFinal(data));
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.SIGNATURE_ERROR, e);
        }
    }

    /** A computed signature. */
    public static final class Signature {
        private final byte[] bytes;

        Signature(final byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }
}
