/*
 * Stand-in for the message-security core library's base exception (com.netflix.msl.MslException),
 * which no registry serves. Carries the MslError that caused it.
 */
package com.netflix.msl;

public class MslException extends Exception {
    private final MslError error;

    public MslException(final MslError error) {
        super(error.getMessage());
        this.error = error;
    }

    public MslException(final MslError error, final String details) {
        super(error.getMessage() + " [" + details + "]");
        this.error = error;
    }

    public MslException(final MslError error, final String details, final Throwable cause) {
        super(error.getMessage() + " [" + details + "]", cause);
        this.error = error;
    }

    public MslException(final MslError error, final Throwable cause) {
        super(error.getMessage(), cause);
        this.error = error;
    }

    public MslError getError() {
        return error;
    }
}
