/*
 * Reacts to one error code by calling reset on the client context; ErrorHandler refuses to build
 * it for any other code.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;

final class ResetError extends ErrorHandler {
    static int CODE = 106030;

    ResetError(com.netflix.msl.a.ErrorHeader error, ClientContext callbacks) {
        super(error, callbacks);
    }

    @Override
    final int errorCode() {
        return CODE;
    }

    @Override
    public final void execute() {
        this.callbacks.reset();
    }
}
