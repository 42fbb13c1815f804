package com.netflix.msl.client.providers;

/**
 * An app boot public key (Base64 of its X.509 encoding) with its type and identity.
 */
public final class BootKey {
    public enum KeyType {
        ECC,
        RSA
    }

    public enum KeyId {
        SHARKBOOT,
        SHARKBOOT_TEST
    }

    private final KeyType keyType;
    private final String key;
    private final KeyId keyId;

    public BootKey(final KeyType keyType, final String key, final KeyId keyId) {
        this.keyType = keyType;
        this.key = key;
        this.keyId = keyId;
    }

    public KeyType getKeyType() {
        return keyType;
    }
}
