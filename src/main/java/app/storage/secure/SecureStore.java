package app.storage.secure;

import java.security.GeneralSecurityException;

/**
 * Encrypts and decrypts the bytes of a secure component; decrypt reverses encrypt.
 */
public interface SecureStore {
    byte[] encrypt(byte[] plainTextBytes) throws GeneralSecurityException;

    byte[] decrypt(byte[] encryptedValue) throws GeneralSecurityException;
}
