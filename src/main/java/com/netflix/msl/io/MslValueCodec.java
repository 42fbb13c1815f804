package com.netflix.msl.io;

/**
 * Convenience methods for obtaining byte array or value representations.
 */
public interface MslValueCodec {

    /**
     * Encode the object in the given format.
     *
     * @param encoderFactory MSL encoder factory.
     * @param format         desired output format.
     * @return the byte representation.
     * @throws MslEncoderException if there is an error encoding the object.
     */
    byte[] encode(MslEncoderFactory encoderFactory, MslEncoderFormat format)
            throws MslEncoderException;

    /**
     * Return the value representation of the object in the given format.
     *
     * @param encoderFactory MSL encoder factory.
     * @param format         desired output format.
     * @return the value.
     * @throws MslEncoderException if there is an error encoding the object.
     */
    MslValue newValue(MslEncoderFactory encoderFactory, MslEncoderFormat format)
            throws MslEncoderException;
}
