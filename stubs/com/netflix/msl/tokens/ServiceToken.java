/*
 * Stand-in for the message-security core library's service token (com.netflix.msl.tokens), which no
 * registry serves. A service token has a name (read through getUserId(), as its callers do) and data,
 * and may be bound to a master token, a user ID token, both or neither.
 */
package com.netflix.msl.tokens;

import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceToken {
    private final String name;
    private final byte[] data;
    private final long masterSerialNumber;
    private final long userIdSerialNumber;

    public ServiceToken(final String name, final byte[] data, final MasterToken masterToken, final UserIdToken userIdToken) {
        // A mismatch throws IllegalArgumentException here, where the library throws its own
        // internal exception.
        if (userIdToken != null && !userIdToken.isBoundTo(masterToken))
            throw new IllegalArgumentException("The user ID token is not bound to the master token.");
        this.name = name;
        this.data = data;
        this.masterSerialNumber = masterToken != null ? masterToken.getSerialNumber() : -1;
        this.userIdSerialNumber = userIdToken != null ? userIdToken.getSerialNumber() : -1;
    }

    public String getUserId() {
        return name;
    }

    public long getMasterSerialNumber() {
        return masterSerialNumber;
    }

    public long getUserIdSerialNumber() {
        return userIdSerialNumber;
    }

    public boolean isMasterBound() {
        return masterSerialNumber != -1;
    }

    public boolean isUserBound() {
        return userIdSerialNumber != -1;
    }

    public boolean isUnbound() {
        return !isMasterBound() && !isUserBound();
    }

    public boolean isBoundTo(final MasterToken masterToken) {
        return masterToken != null && masterToken.getSerialNumber() == masterSerialNumber;
    }

    public boolean isBoundTo(final UserIdToken userIdToken) {
        return userIdToken != null && userIdToken.getSerialNumber() == userIdSerialNumber;
    }

    /**
     * Writes the fields in the clear, with no encryption, compression or signature, unlike the
     * library's service token, whose encoding is signed by its crypto context.
     */
    public byte[] encode(final MslEncoderFactory factory, final MslEncoderFormat format) throws MslEncoderException {
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("name", name);
        fields.put("mtserialnumber", masterSerialNumber);
        fields.put("uitserialnumber", userIdSerialNumber);
        fields.put("servicedata", data);
        return factory.encodeObject(fields, format);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ServiceToken)) return false;
        final ServiceToken that = (ServiceToken) obj;
        return name.equals(that.name) && masterSerialNumber == that.masterSerialNumber && userIdSerialNumber == that.userIdSerialNumber;
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ Long.hashCode(masterSerialNumber) ^ Long.hashCode(userIdSerialNumber);
    }
}
