package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.InputStream;

import encoding.JsonFactoryProvider;
import encoding.MslStringValue;

/**
 * Reads MSL types from a JSON stream.
 *
 */
public final class JsonStreamReader extends MslDataReader {

    static {
        initStrings(false);
    }

    /**
     * Initializes the error message strings.
     *
     * @param reinit if true, the strings are initialized twice.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }

        errorParseStream = decrypt("");
    }

    /**
     * <p>Create a new JSON stream reader that reads from the provided
     * {@link InputStream}.</p>
     * 
     * @param source the input stream from which to read the encoded object.
     * @throws MslEncoderParseException if there is an error preparing the JSON object
     *         reader.
     */
    public JsonStreamReader(final InputStream source) throws MslEncoderParseException {
        try {
            parser = JsonFactoryProvider.getFactory().createParser(source);
            parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            throw new MslEncoderParseException(errorParseStream, e);
        }
    }

    /**
     * <p>Create a new JSON stream reader that reads from the provided byte
     * array.</p>
     * 
     * @param source the byte array from which to read the encoded object.
     * @throws MslEncoderParseException if there is an error preparing the JSON object
     *         reader.
     */
    public JsonStreamReader(final byte[] source) throws MslEncoderParseException {
        try {
            parser = JsonFactoryProvider.getFactory().createParser(source);
            parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            throw new MslEncoderParseException(errorParseStream, e);
        }
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.io.MslDataReader#readString()
     */
    @Override
    public final Object readString() throws IOException {
        final String val = parser.getText();
        final MslStringValue ret;
        ret = new MslStringValue(val);
        return ret;
    }

    /**
     * @return the parser.
     */
    @Override
    public final JsonParser getParser() {
        return parser;
    }

    /** JSON stream parser. */
    public final JsonParser parser;
    /** error message string */
    static String errorParseStream;

    public static char[] decryptionTable;
    public static String decrypt(String in) {
        int i;
        if (decryptionTable == null) {
            decryptionTable = new char[32767];
            int a = 3;
            for (i = 0; i < 32767; i++) {
                a = ((a ^ i) + a + 91) % 63;
                decryptionTable[i] = (char) a;
            }
        }
        char[] out = new char[in.length()];
        char[] cs = in.toCharArray();
        for (i = 0; i < in.length(); i++) {
            out[i] += (char) (cs[i] ^ decryptionTable[i]);
        }
        return new String(out);
    }
}
