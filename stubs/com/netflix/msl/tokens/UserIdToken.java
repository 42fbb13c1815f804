/*
 * Stand-in for the message-security core library's user ID token (com.netflix.msl.tokens), which no
 * registry serves. A user ID token is bound to the master token whose serial number it carries.
 */
package com.netflix.msl.tokens;

import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a user ID token as just two serial numbers, its own and its master token's; the binding
 * check, equality, hash and encoded field map are all built from that pair.
 */
public class UserIdToken implements com.netflix.msl.g.UserIdToken {
    private final long serialNumber;
    private final long masterSerialNumber;

    public UserIdToken(final long serialNumber, final MasterToken masterToken) {
        if (masterToken == null)
            throw new IllegalArgumentException("A user ID token needs a master token.");
        this.serialNumber = serialNumber;
        this.masterSerialNumber = masterToken.getSerialNumber();
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public long getMasterSerialNumber() {
        return masterSerialNumber;
    }

    public boolean isBoundTo(final MasterToken masterToken) {
        return masterToken != null && masterToken.getSerialNumber() == masterSerialNumber;
    }

    public byte[] encode(final MslEncoderFactory factory, final MslEncoderFormat format) throws MslEncoderException {
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("serialnumber", serialNumber);
        fields.put("mtserialnumber", masterSerialNumber);
        return factory.encodeObject(fields, format);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof UserIdToken)) return false;
        final UserIdToken that = (UserIdToken) obj;
        return serialNumber == that.serialNumber && masterSerialNumber == that.masterSerialNumber;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(serialNumber) * 31 + Long.hashCode(masterSerialNumber);
    }
}
