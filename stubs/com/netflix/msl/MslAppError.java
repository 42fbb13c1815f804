/*
 * Stand-in for the message-security library's application errors (com.netflix.msl), which no registry
 * serves: the entries the project's code names; the codes and texts are this stand-in's own.
 */
package com.netflix.msl;

public class MslAppError extends MslError {
    public static final MslAppError APPLICATION_HMAC_CALCULATION_FAILED = new MslAppError(5001, "Application HMAC calculation failed.");

    protected MslAppError(final int internalCode, final String message) {
        super(internalCode, message);
    }
}
