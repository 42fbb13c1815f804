/*
 * Stand-in for the message-security library's WidevineContextException (com.netflix.msl), which no
 * registry serves: a Widevine crypto session can no longer be used.
 */
package com.netflix.msl;

public class WidevineContextException extends Exception {
    public WidevineContextException(final String message) {
        super(message);
    }
}
