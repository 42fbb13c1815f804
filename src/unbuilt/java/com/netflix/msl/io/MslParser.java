/*
 * Declares a token-level parser over MSL-encoded input, with two static factories that pick the
 * JSON or CBOR implementation and throw MslEncoderException for any other format, including null.
 * Tokens are Jackson JsonToken values, and the parser is AutoCloseable so callers can use
 * try-with-resources.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonToken;

import java.io.InputStream;

/**
 * Parser for MSL encoded data.
 * 传输数据解析，转换成JsonToken的Token
 * JsonStreamParser: 					Json解析器
 * CborStreamParser: 					Cbor解析器
 */
public interface MslParser extends AutoCloseable {
    // 创建MslParser解析器
    static MslParser createParser(InputStream source, MslFormat encoderFormat)
            throws MslEncoderException {
        // 处理Json类型编码
        if (MslFormat.JSON.equals(encoderFormat))
            return new JsonStreamParser(source);
        // 处理Cbor类型编码
        else if (MslFormat.CBOR.equals(encoderFormat))
            return new CborStreamParser(source);
        // 抛异常：不支持的编码器的格式
        throw new MslEncoderException("Unsupported encoder format: " + encoderFormat + ".");
    }

    /**
     * Same format mapping as the stream factory, but the returned parser reads from the given byte
     * array.
     */
    static MslParser createParser(byte[] bytes, MslFormat encoderFormat) throws MslEncoderException {
        // 处理Json类型编码
        if (MslFormat.JSON.equals(encoderFormat))
            return new JsonStreamParser(bytes);
            //处理Cbor类型编码
        else if (MslFormat.CBOR.equals(encoderFormat))
            return new CborStreamParser(bytes);
            // 抛异常：不支持的编码器的格式
        throw new MslEncoderException("Unsupported encoder format: " + encoderFormat + ".");
    }

    String getText() throws MslEncoderParseException;

    /**
     * Narrows AutoCloseable.close to MslEncoderParseException, so try-with-resources callers need
     * to handle only that checked exception.
     */
    @Override
    void close()
            throws MslEncoderParseException;

    Object getValue()
            throws MslEncoderParseException;

    int getIntValue()
            throws MslEncoderParseException;

    JsonToken nextToken()
            throws MslEncoderParseException;

    /**
     * Unlike nextToken, the methods currentToken, getCurrentText and getValueAsInt declare no
     * checked exception.
     */
    JsonToken currentToken();

    String getCurrentText();

    void skipChildren()
            throws MslEncoderParseException;

    void flush()
            throws MslEncoderParseException;

    int getValueAsInt();

    void reset() throws MslEncoderParseException;
}
