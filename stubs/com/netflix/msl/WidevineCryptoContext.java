/*
 * Stand-in for the message-security library's Widevine crypto context (com.netflix.msl), which no
 * registry serves. On a device the keys stay inside the Widevine session named by its key set id;
 * here they are JDK keys: AES-128-CBC with a random IV, then HMAC-SHA256 over IV and ciphertext.
 * Once released, the context refuses to work.
 */
package com.netflix.msl;

import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.crypto.CryptoContext;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class WidevineCryptoContext implements CryptoContext {
    private static final int IV_LENGTH = 16;
    private static final int MAC_LENGTH = 32;

    private final byte[] keySetId;
    private final SecretKey encryptionKey;
    private final SecretKey hmacKey;
    private boolean released;

    public WidevineCryptoContext(final byte[] keySetId, final SecretKey encryptionKey, final SecretKey hmacKey) {
        this.keySetId = keySetId;
        this.encryptionKey = encryptionKey;
        this.hmacKey = hmacKey;
    }

    @Override
    public byte[] encrypt(final byte[] data) throws MslCryptoException {
        checkOpen();
        try {
            final byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(iv));
            final byte[] body = concat(iv, cipher.doFinal(data));
            return concat(body, mac(body));
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.copyArrayInto, "encrypt", e);
        }
    }

    @Override
    public byte[] decrypt(final byte[] data) throws MslCryptoException {
        checkOpen();
        try {
            if (data.length < IV_LENGTH + MAC_LENGTH)
                throw new GeneralSecurityException("ciphertext too short");
            final byte[] body = Arrays.copyOf(data, data.length - MAC_LENGTH);
            if (!MessageDigest.isEqual(mac(body), Arrays.copyOfRange(data, body.length, data.length)))
                throw new GeneralSecurityException("HMAC verification failed");
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new IvParameterSpec(body, 0, IV_LENGTH));
            return cipher.doFinal(body, IV_LENGTH, body.length - IV_LENGTH);
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.copyArrayInto, "decrypt", e);
        }
    }

    /** HMAC-SHA256 over the data with the session's HMAC key. */
    @Override
    public byte[] sign(final byte[] data) throws MslCryptoException {
        checkOpen();
        try {
            return mac(data);
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.copyArrayInto, "sign", e);
        }
    }

    /** Closes the session; later calls fail. */
    public void release() {
        released = true;
    }

    /** The persisted form names the session by its key set id; the keys never leave it. */
    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        json.put("keySetId", Base64.getEncoder().encodeToString(keySetId));
        return json;
    }

    private void checkOpen() throws MslCryptoException {
        if (released)
            throw new MslCryptoException(MslError.copyArrayInto, "Widevine session released");
    }

    private byte[] mac(final byte[] body) throws GeneralSecurityException {
        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(hmacKey);
        return mac.doFinal(body);
    }

    private static byte[] concat(final byte[] a, final byte[] b) {
        final byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
