/*
 * Stand-in for the message-security core library's MslCryptoException (com.netflix.msl), which no registry serves.
 */
package com.netflix.msl;

public class MslCryptoException extends MslException {
    public MslCryptoException(final MslError error) {
        super(error);
    }

    public MslCryptoException(final MslError error, final String details) {
        super(error, details);
    }

    public MslCryptoException(final MslError error, final String details, final Throwable cause) {
        super(error, details, cause);
    }

    public MslCryptoException(final MslError error, final Throwable cause) {
        super(error, cause);
    }
}
