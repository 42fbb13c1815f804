/*
 * Stand-in for the message-security core library's message input stream as the older MSL client
 * generation names it (com.netflix.msl.a.MessageInputStream), which no registry serves: the reply of a
 * message, read as application data, or the error header the peer answered with.
 */
package com.netflix.msl.a;

import java.io.IOException;
import java.io.InputStream;

public final class MessageInputStream {
    private final InputStream input;
    private final ErrorHeader errorHeader;

    public MessageInputStream(final InputStream input, final ErrorHeader errorHeader) {
        this.input = input;
        this.errorHeader = errorHeader;
    }

    /** The error header of the reply, or null. */
    public ErrorHeader getErrorHeader() {
        return errorHeader;
    }

    public int read(final byte[] buffer) throws IOException {
        return input.read(buffer);
    }

    /**
     * Closes the reply and gives the id its connection's header fields are known by (the hash code
     * of the input stream opened on it); closing again does nothing more.
     */
    public int setIsValid() {
        try {
            input.close();
        } catch (final IOException ignored) {
            // The reply has been read; a failed close leaves nothing to hand on.
        }
        return input.hashCode();
    }
}
