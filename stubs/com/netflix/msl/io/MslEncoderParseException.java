/*
 * Stand-in for the message-security core library's MslEncoderParseException (com.netflix.msl.io),
 * which no registry serves: encoded data that could not be parsed, and why.
 */
package com.netflix.msl.io;

public class MslEncoderParseException extends MslEncoderException {
    /** Why parsing failed: the data itself, or the parser. */
    public enum ErrorType {
        INTERNAL
    }

    public MslEncoderParseException(final String message) {
        super(message);
    }

    public MslEncoderParseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public MslEncoderParseException(final ErrorType type, final String message, final Throwable cause) {
        super(type + ": " + message, cause);
    }
}
