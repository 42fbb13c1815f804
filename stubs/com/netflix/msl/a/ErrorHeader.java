/*
 * Stand-in for the message-security core library's error header (com.netflix.msl.a.ErrorHeader),
 * which no registry serves: the error a peer sent back,
 * with the members the project's code reads.
 */
package com.netflix.msl.a;

public class ErrorHeader {
    private final int errorCode;
    private final int internalCode;
    private final String errorMessage;
    private final String userMessage;
    /** The response code as the category the project's code branches on (null when it names none). */
    public final app.status.ErrorCategory category;

    public ErrorHeader(final int errorCode, final int internalCode, final String errorMessage, final String userMessage) {
        this.errorCode = errorCode;
        this.internalCode = internalCode;
        this.errorMessage = errorMessage;
        this.userMessage = userMessage;
        this.category = app.status.ErrorCategory.forId(errorCode);
    }

    public String getMessage() {
        return errorMessage;
    }

    public int getCode() {
        return internalCode;
    }

    /** The error message. */
    public String setIsValid() {
        return errorMessage;
    }

    /** The response (error) code. */
    public ResponseCode CompositeMetrics() {
        return new ResponseCode(errorCode);
    }

    /** A response code: its number (CompositeMetrics()). */
    public static final class ResponseCode {
        private final int value;

        ResponseCode(final int value) {
            this.value = value;
        }

        public int CompositeMetrics() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /** The message to show the user. */
    public String equals() {
        return userMessage;
    }

    /** The internal error code. */
    public int set() {
        return internalCode;
    }
}
