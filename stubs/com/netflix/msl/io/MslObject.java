/*
 * Stand-in for the message-security core library's MslObject (com.netflix.msl.io), which no registry
 * serves: an ordered map of field name to value (String, Number, Boolean, byte[] or nested map) that
 * MslEncoderFactory writes; a missing or mistyped field is an MslEncoderException.
 */
package com.netflix.msl.io;

import java.util.LinkedHashMap;
import java.util.Map;

public class MslObject {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public MslObject() {
    }

    public MslObject(final Map<String, Object> fields) {
        this.fields.putAll(fields);
    }

    public MslObject put(final String key, final Object value) {
        if (value == null) fields.remove(key);
        else fields.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return fields;
    }

    public String getString(final String key) throws MslEncoderException {
        final Object value = require(key);
        if (value instanceof String) return (String) value;
        throw new MslEncoderException("MslObject[" + key + "] is not a string.");
    }

    public String optString(final String key, final String defaultValue) {
        final Object value = fields.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * A string holding an integer is parsed here, whereas the library's MslObject throws for any
     * value that is not a Number.
     */
    public int getInt(final String key) throws MslEncoderException {
        final Object value = require(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (final NumberFormatException e) {
            throw new MslEncoderException("MslObject[" + key + "] is not a number.", e);
        }
    }

    public byte[] getBytes(final String key) throws MslEncoderException {
        final byte[] value = optBytes(key);
        if (value == null) throw new MslEncoderException("MslObject[" + key + "] is not binary data.");
        return value;
    }

    /**
     * A Base64 string is decoded here, whereas the library's MslObject accepts only a byte array.
     */
    public byte[] optBytes(final String key) {
        final Object value = fields.get(key);
        if (value instanceof byte[]) return (byte[]) value;
        if (value instanceof String) {
            try {
                return java.util.Base64.getDecoder().decode((String) value);
            } catch (final IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    private Object require(final String key) throws MslEncoderException {
        final Object value = fields.get(key);
        if (value == null) throw new MslEncoderException("MslObject[" + key + "] not found.");
        return value;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
