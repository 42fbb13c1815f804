package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.dataformat.cbor.CBORParser;
import com.fasterxml.jackson.dataformat.cbor.CBORReadContext;
import com.netflix.msl.MslInternalException;

import java.io.IOException;
import java.io.InputStream;

import encoding.CborFactoryProvider;

/**
 * Reads MSL types from a CBOR stream.
 *
 */
public final class CborStreamReader extends MslDataReader {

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

        errorTagPrefix = JsonStreamReader.decrypt("");
        errorParseStream = JsonStreamReader.decrypt("");
        errorNoParsingContext = JsonStreamReader.decrypt("");
    }

    /**
     * <p>Create a new CBOR stream reader that reads from the provided
     * {@link InputStream}.</p>
     * 
     * @param source the input stream from which to read the encoded object.
     * @throws MslEncoderParseException if there is an error preparing the CBOR object
     *         reader.
     */
    public CborStreamReader(final InputStream source) throws MslEncoderParseException {
        try {
            parser = CborFactoryProvider.getFactory().createParser(source);
        } catch (final IOException e) {
            throw new MslEncoderParseException(errorParseStream, e);
        }
    }

    /**
     * <p>Create a new CBOR stream reader that reads from the provided byte
     * array.</p>
     * 
     * @param source the byte array from which to read the encoded object.
     * @throws MslEncoderParseException if there is an error preparing the CBOR object
     *         reader.
     */
    public CborStreamReader(final byte[] source) throws MslEncoderParseException {
        try {
            parser = CborFactoryProvider.getFactory().createParser(source);
        } catch (final IOException e) {
            throw new MslEncoderParseException(errorParseStream, e);
        }
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.io.MslDataReader#getExpectedLength()
     */
    @Override
    public final int getExpectedLength() {
        final CBORReadContext ctx = parser.getParsingContext();
        if (ctx == null)
            throw new MslInternalException(errorNoParsingContext);
        final int len = ctx.getExpectedLength();
        return len >= 0 ? len : Integer.MIN_VALUE;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.io.MslDataReader#checkTag()
     */
    @Override
    public final void checkTag() throws MslEncoderParseException {
        if (parser.getCurrentTag() != 55799)
            throw new MslEncoderParseException(errorTagPrefix + getLocation());
    }

    /**
     * @return the parser.
     */
    @Override
    public final JsonParser getParser() {
        return parser;
    }

    /** CBOR stream parser. */
    public final CBORParser parser;
    /** error message string */
    static String errorTagPrefix;
    /** error message string */
    static String errorParseStream;
    /** error message string */
    static String errorNoParsingContext;
}
