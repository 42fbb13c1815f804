/*
 * Stand-in for the message-security core library's encoder factory (com.netflix.msl.io), which no
 * registry serves. Writes and reads the objects that tokens hand it (field name to String, Number,
 * Boolean, byte[] or nested Map) as JSON or CBOR through Jackson. In JSON, byte arrays are Base64.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class MslEncoderFactory {
    private static final JsonFactory JSON = new JsonFactory();
    private static final CBORFactory CBOR = new CBORFactory();

    /**
     * Takes a plain map, where the library's encodeObject takes an MslObject; MslEncoder's
     * overload hands an MslObject's map through to this method.
     */
    public byte[] encodeObject(final Map<String, Object> object, final MslEncoderFormat format) throws MslEncoderException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JsonGenerator gen = (format == MslEncoderFormat.CBOR ? CBOR : JSON).createGenerator(out)) {
            write(gen, object, format);
        } catch (final IOException e) {
            throw new MslEncoderException("Error encoding " + format + ".", e);
        }
        return out.toByteArray();
    }

    /**
     * Returns a plain map, not an MslObject as the library's parseObject does.
     */
    public Map<String, Object> parseObject(final byte[] encoded) throws MslEncoderException {
        if (encoded == null || encoded.length == 0)
            throw new MslEncoderException("No data to parse.");
        final boolean json = encoded[0] == '{' || Character.isWhitespace(encoded[0]);
        try (JsonParser parser = (json ? JSON : CBOR).createParser(encoded)) {
            if (parser.nextToken() != JsonToken.START_OBJECT)
                throw new MslEncoderException("Encoded data is not an object.");
            return readObject(parser);
        } catch (final IOException e) {
            throw new MslEncoderException("Error parsing encoded data.", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(final JsonGenerator gen, final Object value, final MslEncoderFormat format) throws IOException, MslEncoderException {
        if (value == null) {
            gen.writeNull();
        } else if (value instanceof Map) {
            gen.writeStartObject();
            for (final Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                gen.writeFieldName(e.getKey());
                write(gen, e.getValue(), format);
            }
            gen.writeEndObject();
        } else if (value instanceof String) {
            gen.writeString((String) value);
        } else if (value instanceof Long || value instanceof Integer) {
            gen.writeNumber(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            gen.writeBoolean((Boolean) value);
        } else if (value instanceof byte[]) {
            if (format == MslEncoderFormat.CBOR)
                gen.writeBinary((byte[]) value);
            else
                gen.writeString(Base64.getEncoder().encodeToString((byte[]) value));
        } else {
            throw new MslEncoderException("Unsupported value type " + value.getClass().getName() + ".");
        }
    }

    private static Map<String, Object> readObject(final JsonParser parser) throws IOException, MslEncoderException {
        final Map<String, Object> object = new LinkedHashMap<>();
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            final String name = parser.currentName();
            final JsonToken token = parser.nextToken();
            final Object value;
            switch (token) {
                case START_OBJECT: value = readObject(parser); break;
                case VALUE_STRING: value = parser.getText(); break;
                case VALUE_NUMBER_INT: value = parser.getLongValue(); break;
                case VALUE_TRUE: case VALUE_FALSE: value = parser.getBooleanValue(); break;
                case VALUE_EMBEDDED_OBJECT: value = parser.getBinaryValue(); break;
                case VALUE_NULL: value = null; break;
                // Arrays end here with an exception, and so do floating-point numbers, although
                // the library's encoding also carries arrays as MslArray.
                default: throw new MslEncoderException("Unexpected token " + token + " for field " + name + ".");
            }
            object.put(name, value);
        }
        return object;
    }
}
