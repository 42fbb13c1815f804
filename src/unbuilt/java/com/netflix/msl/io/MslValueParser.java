package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonParser.NumberType;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import encoding.KnownFieldName;
import encoding.MslArray;
import encoding.MslEncodingReader;
import encoding.MslObject;

/**
 * <p>MSL value stream parser. Provided a positioned stream reader,
 * {@link #readValue(int)} parses and returns the next value.</p>
 * 
 *
 */
public final class MslValueParser implements AutoCloseable {
    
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

        errorFieldName = JsonStreamReader.decrypt("");
        errorReadName = JsonStreamReader.decrypt("");
        errorNameTooLong = JsonStreamReader.decrypt("");
        errorUnexpectedToken = JsonStreamReader.decrypt("");
        errorAtToken = JsonStreamReader.decrypt("");
        errorNullToken = JsonStreamReader.decrypt("");
        errorReadValue = JsonStreamReader.decrypt("");
        errorNullValue = JsonStreamReader.decrypt("");
        errorIntegerType = JsonStreamReader.decrypt("");
        errorFloatType = JsonStreamReader.decrypt("");
        errorBuildFailed = JsonStreamReader.decrypt("");
        errorUnknownLength = JsonStreamReader.decrypt("");
        errorTooLarge = JsonStreamReader.decrypt("");
        errorDepthArray = JsonStreamReader.decrypt("");
        errorDepthObject = JsonStreamReader.decrypt("");
        errorExpectedArray = JsonStreamReader.decrypt("");
        errorExpectedObject = JsonStreamReader.decrypt("");
        errorTextLength = JsonStreamReader.decrypt("");
    }

    /**
     * <p>Create a parser for the provided MSL value stream reader. The source
     * is advanced to the next value.</p>
     * 
     * @param source MSL data stream reader.
     * @throws MslEncoderParseException if there is an error parsing the first
     *         token.
     */
    public MslValueParser(final MslDataReader source) throws MslEncoderParseException {
         this.source = source;
         advance();
    }

    /**
     * Read the next MSL value.
     * 
     * @param depth the current array and object depth.
     * @return the MSL value.
     * @throws MslEncoderParseException if there is an error reading a value
     *         from the stream.
     */
    public final Object readValue(final int depth) throws MslEncoderParseException {
        final JsonParser parser = ((MslDataReader) source).getParser();
        final JsonToken token = parser.currentToken();
        if (token == null) {
            throw new MslEncoderParseException(errorNullToken + ((MslDataReader) source).getLocation());
        }
        
        if (token == JsonToken.START_OBJECT) {
            return readObject(depth + 1);
        } else if (token == JsonToken.START_ARRAY) {
            final int nextDepth = depth + 1;
            if (nextDepth > 16)
                throw new MslEncoderParseException(errorDepthArray + ((MslDataReader) source).getLocation());
            if (((MslDataReader) source).getParser().currentToken() != JsonToken.START_ARRAY)
                throw new MslEncoderParseException(errorExpectedArray + ((MslDataReader) source).getLocation());
            validateExpectedLength();
            final List<Object> vals = new ArrayList<Object>();
            int count = 0;
            while (((MslDataReader) source).nextToken() != JsonToken.END_ARRAY) {
                if (++count > 32)
                    throw new MslEncoderParseException(errorTooLarge + ((MslDataReader) source).getLocation());
                vals.add(readValue(nextDepth));
            }
            try {
				return new MslArray(vals);
			} catch (IllegalArgumentException e) {
				throw new MslEncoderParseException(errorBuildFailed);
			}
        }

        final JsonToken valueToken = parser.currentToken();
        if (valueToken == null)
            throw new MslEncoderParseException(errorNullValue + ((MslDataReader) source).getLocation());
        
        try {
            switch (valueToken) {
                case VALUE_EMBEDDED_OBJECT:
                return ((MslDataReader) source).readEmbeddedObject();
            case VALUE_NUMBER_FLOAT:
            {
                final NumberType nt = parser.getNumberType();
                if (nt == NumberType.DOUBLE) {
                    return parser.getDoubleValue();
                } else if (nt == NumberType.FLOAT) {
                    return parser.getFloatValue();
                } else {
                    throw new MslEncoderParseException(errorFloatType + ((MslDataReader) source).getLocation());
                }
            }
                
            case VALUE_NUMBER_INT:
            {
                final NumberType nt = parser.getNumberType();
                if (nt == NumberType.INT) {
                    return parser.getIntValue();
                } else if (nt == NumberType.LONG) {
                    return parser.getLongValue();
                } else {
                    throw new MslEncoderParseException(errorIntegerType + ((MslDataReader) source).getLocation());
                }
            }
                    
            case VALUE_STRING:
                return ((MslDataReader) source).readString();
                
            case VALUE_TRUE:
            case VALUE_FALSE:
                return parser.getBooleanValue();
                
            case VALUE_NULL:
                return null;
                
            default:
                throw new MslEncoderParseException(errorUnexpectedToken + valueToken.name() + errorAtToken + ((MslDataReader) source).getLocation());
            }
        } catch (final IOException e) {
            throw new MslEncoderParseException(errorReadValue + ((MslDataReader) source).getLocation(), e);
        }
    }
    
    /**
     * Read the next MSL object.
     * 
     * @param depth the current object and array depth.
     * @return the MSL object.
     * @throws MslEncoderParseException if there is an error reading a value
     *         from the stream.
     */
    public final MslObject readObject(final int depth) throws MslEncoderParseException {
        if (depth > 16)
            throw new MslEncoderParseException(errorDepthObject + ((MslDataReader) source).getLocation());
        if (((MslDataReader) source).getParser().currentToken() != JsonToken.START_OBJECT)
            throw new MslEncoderParseException(errorExpectedObject + ((MslDataReader) source).getLocation());
        validateExpectedLength();
        final Map<Object,Object> map = new HashMap<Object,Object>();
        int count = 0;
        while (((MslDataReader) source).nextToken() != JsonToken.END_OBJECT) {
            if (++count > 32)
                throw new MslEncoderParseException(errorTooLarge + ((MslDataReader) source).getLocation());
            if (((MslDataReader) source).getParser().currentToken() != JsonToken.FIELD_NAME) {
                throw new MslEncoderParseException(errorFieldName + ((MslDataReader) source).getLocation());
            }
            final int nameLength;
            try {
                nameLength = ((MslDataReader) source).getParser().getTextLength();
            } catch (final IOException e) {
                throw new MslEncoderParseException(errorTextLength, e);
            }
            if (nameLength > 64)
                throw new MslEncoderParseException(errorNameTooLong + ((MslDataReader) source).getLocation());
            final String name;
            try {
                name = ((MslDataReader) source).getParser().getCurrentName();
            } catch (final IOException e) {
                throw new MslEncoderParseException(errorReadName + ((MslDataReader) source).getLocation(), e);
            }
            // A name made only of digits may be the id of a known field.
            String knownName = null;
            if (name != null && name.length() != 0) {
                boolean allDigits = true;
                for (int i = 0; i < name.length(); i++) {
                    if (!Character.isDigit(name.charAt(i))) {
                        allDigits = false;
                        break;
                    }
                }
                if (allDigits) {
                    try {
                        final KnownFieldName known = (KnownFieldName) KnownFieldName.byId.get(Integer.parseInt(name));
                        if (known != null)
                            knownName = known.name();
                    } catch (final NumberFormatException e) {
                        // too large for an id; the name is used as it is
                    }
                }
            }
            final Object fieldName = knownName != null ? knownName : name;
            ((MslDataReader) source).nextToken();
            final Object value = readValue(depth);
            map.put(fieldName, value);
        }
        try {
			return new MslObject(map);
		} catch (IllegalArgumentException e) {
			throw new MslEncoderParseException(errorBuildFailed);
		}
    }
    
    /**
     * Advance to the next token in the stream.
     * 
     * @throws MslEncoderParseException if there is an error reading from the stream.
     */
    public final void advance() throws MslEncoderParseException {
        ((MslDataReader) source).nextToken();
    }
    
    /**
     * Close the parser and underlying source data stream reader.
     * 
     * @throws MslEncoderParseException if there is an error closing the resources.
     */
    @Override
    public final void close() throws MslEncoderParseException {
        ((MslDataReader) source).close();
    }
    
    /**
     * Validate expected length.
     * 
     * @throws MslEncoderParseException if the expected length is missing or
     *         greater than 32.
     */
    public final void validateExpectedLength() throws MslEncoderParseException {
        final int expectedLength = source.getExpectedLength();
        if (expectedLength == Integer.MIN_VALUE)
            throw new MslEncoderParseException(errorUnknownLength + ((MslDataReader) source).getLocation());
        if (expectedLength > 32)
            throw new MslEncoderParseException(errorTooLarge + ((MslDataReader) source).getLocation());
    }
    
    /** error message string */
    static String errorFieldName;
    /** error message string */
    static String errorReadName;
    /** error message string */
    static String errorNameTooLong;
    /** error message string */
    static String errorUnexpectedToken;
    /** error message string */
    static String errorAtToken;
    /** error message string */
    static String errorNullToken;
    /** error message string */
    static String errorReadValue;
    /** error message string */
    static String errorNullValue;
    /** error message string */
    static String errorIntegerType;
    /** error message string */
    static String errorFloatType;
    /** error message string */
    static String errorBuildFailed;
    /** error message string */
    static String errorUnknownLength;
    /** error message string */
    static String errorTooLarge;
    /** error message string */
    static String errorDepthArray;
    /** error message string */
    static String errorDepthObject;
    /** error message string */
    static String errorExpectedArray;
    /** error message string */
    static String errorExpectedObject;
    /** error message string */
    static String errorTextLength;

    /** Parser */
    public final MslEncodingReader source;
}
