/*
 * Stand-in for the message-security core library's MslEncoderFormat (com.netflix.msl.io), which no
 * registry serves: the wire formats an encoder can write.
 */
package com.netflix.msl.io;

public enum MslEncoderFormat {
    JSON,
    CBOR
}
