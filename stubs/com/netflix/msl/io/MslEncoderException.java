/*
 * Stand-in for the message-security core library's MslEncoderException (com.netflix.msl.io), which no
 * registry serves.
 */
package com.netflix.msl.io;

public class MslEncoderException extends Exception {
    public MslEncoderException(final String message) {
        super(message);
    }

    public MslEncoderException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
