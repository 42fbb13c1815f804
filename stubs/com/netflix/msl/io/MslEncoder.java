/*
 * Stand-in for the message-security core library's encoder (com.netflix.msl.io), which no registry
 * serves: makes the objects that encodable types fill in, and writes them through the encoder factory.
 */
package com.netflix.msl.io;

public class MslEncoder extends MslEncoderFactory {
    public MslObject createObject() {
        return new MslObject();
    }

    public byte[] encodeObject(final MslObject object, final MslEncoderFormat format) throws MslEncoderException {
        return encodeObject(object.getMap(), format);
    }
}
