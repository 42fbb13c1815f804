/*
 * Stand-in for the message-security core library's master token (com.netflix.msl.tokens), which no
 * registry serves. Holds the fields the project's token store reads and encodes them through the
 * encoder factory.
 */
package com.netflix.msl.tokens;

import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.util.LinkedHashMap;
import java.util.Map;

public class MasterToken implements com.netflix.msl.g.MasterToken {
    private final long serialNumber;
    private final long sequenceNumber;
    private final long expiration;
    private final String identity;

    public MasterToken(final long serialNumber, final long sequenceNumber, final long expiration, final String identity) {
        this.serialNumber = serialNumber;
        this.sequenceNumber = sequenceNumber;
        this.expiration = expiration;
        this.identity = identity;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    /** A later sequence number is newer; for the same sequence number the later expiration is. */
    public boolean isNewerThan(final MasterToken that) {
        if (sequenceNumber != that.sequenceNumber)
            return sequenceNumber > that.sequenceNumber;
        return expiration > that.expiration;
    }

    public byte[] encode(final MslEncoderFactory factory, final MslEncoderFormat format) throws MslEncoderException {
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("serialnumber", serialNumber);
        fields.put("sequencenumber", sequenceNumber);
        fields.put("expiration", expiration);
        fields.put("identity", identity);
        return factory.encodeObject(fields, format);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof MasterToken)) return false;
        final MasterToken that = (MasterToken) obj;
        return serialNumber == that.serialNumber && sequenceNumber == that.sequenceNumber && expiration == that.expiration;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(serialNumber) * 31 + Long.hashCode(sequenceNumber);
    }
}
