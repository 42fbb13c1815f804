/*
 * Declares two whole-array byte transforms, decrypt and encrypt, each allowed to throw
 * GeneralSecurityException or IOException.
 */
package com.netflix.mediaclient.h;

import java.io.IOException;
import java.security.GeneralSecurityException;

public interface CryptoTransform {
    byte[] decrypt(byte[] bArr) throws GeneralSecurityException, IOException;

    byte[] encrypt(byte[] bArr) throws GeneralSecurityException, IOException;
}
