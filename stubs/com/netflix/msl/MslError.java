/*
 * Stand-in for the message-security core library's error table (com.netflix.msl.MslError), which no
 * registry serves. Only the entries that the project's code names are here; the internal codes and
 * texts are this stand-in's own.
 */
package com.netflix.msl;

public class MslError {
    public static final MslError MASTERTOKEN_NULL = new MslError(1001, "Master token is null.");
    public static final MslError USERIDTOKEN_MASTERTOKEN_MISMATCH = new MslError(1002, "User ID token is not bound to the master token.");
    public static final MslError USERIDTOKEN_MASTERTOKEN_NOT_FOUND = new MslError(1003, "No stored master token is bound to the user ID token.");
    public static final MslError USERIDTOKEN_NOT_FOUND = new MslError(1004, "User ID token not found.");
    public static final MslError USER_ID_NULL = new MslError(1005, "User ID is null.");
    public static final MslError SERVICETOKEN_MASTERTOKEN_NOT_FOUND = new MslError(1006, "No stored master token is bound to the service token.");
    public static final MslError SERVICETOKEN_USERIDTOKEN_NOT_FOUND = new MslError(1007, "No stored user ID token is bound to the service token.");
    public static final MslError PARSE_ERROR = new MslError(2001, "Error parsing data.");
    public static final MslError PUBLIC_KEY_NOT_FOUND = new MslError(3001, "Public key not found.");
    public static final MslError PRIVATE_KEY_NOT_FOUND = new MslError(3002, "Private key not found.");
    public static final MslError SIGNATURE_ERROR = new MslError(3003, "Error computing or verifying a signature.");
    public static final MslError CRYPTO_OPERATION_NOT_SUPPORTED = new MslError(3004, "The crypto context does not support this operation.");
    /** Key request data could not be made or its response could not be applied. */
    public static final MslError copyArrayInto = new MslError(4001, "Key exchange request or response failed.");
    /** The entity authentication scheme is not supported for the device type. */
    public static final MslError getScClkTck = new MslError(4002, "Entity authentication scheme not supported.");

    private final int internalCode;
    private final String message;

    protected MslError(final int internalCode, final String message) {
        this.internalCode = internalCode;
        this.message = message;
    }

    public int getInternalCode() {
        return internalCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MslError{" + internalCode + "," + message + "}";
    }
}
