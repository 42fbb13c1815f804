/*
 * Stand-in for the message-security core library's MslInternalException (com.netflix.msl), which no
 * registry serves: an unchecked error for states that should not happen.
 */
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(final String message) {
        super(message);
    }

    public MslInternalException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
