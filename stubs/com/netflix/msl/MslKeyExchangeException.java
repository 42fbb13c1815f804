/*
 * Stand-in for the message-security core library's MslKeyExchangeException (com.netflix.msl), which no registry serves.
 */
package com.netflix.msl;

public class MslKeyExchangeException extends MslException {
    public MslKeyExchangeException(final MslError error) {
        super(error);
    }

    public MslKeyExchangeException(final MslError error, final String details) {
        super(error, details);
    }

    public MslKeyExchangeException(final MslError error, final String details, final Throwable cause) {
        super(error, details, cause);
    }

    public MslKeyExchangeException(final MslError error, final Throwable cause) {
        super(error, cause);
    }
}
