/*
 * Stand-in for the message-security core library's MslEncodingException (com.netflix.msl), which no registry serves.
 */
package com.netflix.msl;

public class MslEncodingException extends MslException {
    public MslEncodingException(final MslError error) {
        super(error);
    }

    public MslEncodingException(final MslError error, final String details) {
        super(error, details);
    }

    public MslEncodingException(final MslError error, final String details, final Throwable cause) {
        super(error, details, cause);
    }

    public MslEncodingException(final MslError error, final Throwable cause) {
        super(error, cause);
    }
}
