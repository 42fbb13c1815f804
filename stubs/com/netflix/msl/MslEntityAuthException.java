/*
 * Stand-in for the message-security core library's MslEntityAuthException (com.netflix.msl), which
 * no registry serves. Keeps the authentication data that failed.
 */
package com.netflix.msl;

public class MslEntityAuthException extends MslException {
    private Object authData;

    public MslEntityAuthException(final MslError error) {
        super(error);
    }

    public MslEntityAuthException(final MslError error, final String details) {
        super(error, details);
    }

    public MslEntityAuthException(final MslError error, final Throwable cause) {
        super(error, cause);
    }

    public MslEntityAuthException setAuthData(final Object authData) {
        this.authData = authData;
        return this;
    }

    public Object getAuthData() {
        return authData;
    }
}
