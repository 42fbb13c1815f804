/*
 * Stand-in for the message-security core library's error header (the library names it
 * com.netflix.msl.a.CompositeMetrics here), which no registry serves: the error a peer sent back,
 * with the members the project's code reads.
 */
package com.netflix.msl.a;

public class CompositeMetrics {
    private final int errorCode;
    private final int internalCode;
    private final String errorMessage;
    private final String userMessage;

    public CompositeMetrics(final int errorCode, final int internalCode, final String errorMessage, final String userMessage) {
        this.errorCode = errorCode;
        this.internalCode = internalCode;
        this.errorMessage = errorMessage;
        this.userMessage = userMessage;
    }

    /** The error message. */
    public String setIsValid() {
        return errorMessage;
    }

    /** The response (error) code. */
    public int CompositeMetrics() {
        return errorCode;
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
