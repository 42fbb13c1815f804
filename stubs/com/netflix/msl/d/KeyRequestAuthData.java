/*
 * Stand-in for the message-security core library's key-request entity authentication data
 * (com.netflix.msl.d.KeyRequestAuthData), which no registry serves: a device type and the key request
 * data of a key exchange; the peer assigns the identity, so it has none of its own yet.
 */
package com.netflix.msl.d;

public final class KeyRequestAuthData implements EntityAuthData {
    private final String devType;
    private final com.netflix.msl.e.setIsValid keyRequestData;

    public KeyRequestAuthData(final String devType, final com.netflix.msl.e.setIsValid keyRequestData) {
        this.devType = devType;
        this.keyRequestData = keyRequestData;
    }

    @Override
    public String getIdentity() {
        return null;
    }
}
