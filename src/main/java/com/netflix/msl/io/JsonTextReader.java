package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * JSON reader for JSON text.
 * 
 */
public final class JsonTextReader extends AbstractJsonReader {
    /**
     * Create a new JSON text reader of the provided data.
     * 
     * @param data JSON UTF-8 data.
     * @throws MslEncoderParseException if there is a problem creating the parser.
     */
    public JsonTextReader(final byte[] data) throws MslEncoderParseException {
        try {
            // The shared factory makes parsing fail when an object repeats a field name.
            parser = JsonFactories.JsonFactoryHolder.FACTORY.createParser(data);
            // Single-quoted names and strings are accepted too; the stream constructor sets the
            // same feature so both inputs parse alike.
            parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            throw new MslEncoderParseException(MslEncoderParseException.ErrorType.INTERNAL, "Could not create Jackson JsonParser", e);
        }
    }

    /**
     * Create a new JSON text reader of the provided data.
     * 
     * @param input JSON UTF-8 input stream.
     * @throws MslEncoderParseException if there is a problem creating the parser.
     */
    public JsonTextReader(final InputStream input) throws MslEncoderParseException {
        try {
            parser = JsonFactories.JsonFactoryHolder.FACTORY.createParser(input);
            parser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        } catch (final IOException e) {
            // A failure to build the parser is reported as internal, not as malformed data.
            throw new MslEncoderParseException(MslEncoderParseException.ErrorType.INTERNAL, "Could not create Jackson JsonParser", e);
        }
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.io.AbstractJsonReader#getParser()
     */
    @Override
    protected final JsonParser getParser() {
        return parser;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.io.AbstractJsonReader#read()
     */
    @Override
    protected final Object read() throws IOException {
        // Wrap the text of the current token in a JSON text value.
        final String text = parser.getText();
        // Only the token's text is passed on, so a number token arrives as its digits, not a
        // numeric value.
        return new JsonTextValue(text);
    }

    /** JSON parser. */
    private final JsonParser parser;
}
