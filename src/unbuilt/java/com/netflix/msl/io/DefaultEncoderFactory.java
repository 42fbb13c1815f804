/*
 * Picks a wire format from a peer's supported set, preferring CBOR over JSON, and builds
 * MslParser-backed sources for decoding. Encoding accepts only JSON or CBOR and goes through
 * MslEncoder; decoding a byte array first detects its format, then reads at most one value.
 */
package com.netflix.msl.io;

import java.io.InputStream;
import java.util.Set;

/**
 * Default encoder factory.
 * 默认的MSL编码工厂
 */
public final class DefaultEncoderFactory extends MslEncoderFactory {
    /**
     * A null set or a set with neither format yields JSON; for example {JSON, CBOR} yields CBOR
     * because CBOR is checked first.
     */
    @Override
    public final MslFormat selectFormat(final Set<MslFormat> formats) {
        // 处理异常入参
        if (formats == null)
            return MslFormat.JSON;

        // 处理CBOR
        if (formats.contains(MslFormat.CBOR))
            return MslFormat.CBOR;
            // 处理JSON
        else if (formats.contains(MslFormat.JSON))
            return MslFormat.JSON;

        // 默认处理JSON
        return MslFormat.JSON;
    }

    @Override
    protected final PeekableValue createSource(final InputStream source, final MslFormat format)
            throws MslEncoderException {
        // 创建MslParser解析器，包装成PeekableValue
        final MslParser parser = MslParser.createParser(source, format);
        // The parser chosen for the format is handed to the delegate, which is returned as the
        // PeekableValue source.
        return new SystemMetricsLoggerDelegate(parser);
    }

    /**
     * Decode a value from a byte array. Returns the first value or null if
     * there are no values.
     */
    @Override
    public final MslValue decodeValue(final byte[] encode) throws MslEncoderException {
        // 检测编码格式
        final MslFormat encoderFormat = detectFormat(encode);

        // 解析数据， Decode a next value.
        final MslParser metric = MslParser.createParser(encode, encoderFormat);
        // Try-with-resources closes the reader even when reading throws; values after the first
        // are never read.
        try (ValueReader reader = new ValueReader(null, metric)) {
            return (reader.hasNext()) ? reader.nextValue() : null;
        }
    }


    @Override
    public final byte[] encode(final MslValue value, final MslFormat encoderFormat)
            throws MslEncoderException {
        // Checked before an MslEncoder is built, so any other format fails here with that format
        // named in the message.
        if (!MslFormat.JSON.equals(encoderFormat) && !MslFormat.CBOR.equals(encoderFormat))
            throw new MslEncoderException("Unsupported encoder format: " + encoderFormat + ".");

        final MslEncoder writer = new MslEncoder(encoderFormat, this);
        return writer.encode(value);
    }
}
