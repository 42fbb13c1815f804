/*
 * Stand-in for the message-security core library's MslErrorException, which no registry serves:
 * thrown when the peer answers with an error header; a is that header.
 */
package com.netflix.msl;

import com.netflix.msl.a.ErrorHeader;

public class MslErrorException extends Exception {
    public final ErrorHeader a;

    public MslErrorException(final ErrorHeader errorHeader) {
        super(errorHeader.setIsValid());
        this.a = errorHeader;
    }
}
