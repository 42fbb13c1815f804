/*
 * Reacts to one error code by asking the client callbacks to migrate the ESN when possible, rather
 * than migrating at once.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;

final class EsnMigrationError extends ErrorHandler {
    static int CODE = 106046;

    EsnMigrationError(com.netflix.msl.a.ErrorHeader error, ClientContext callbacks) {
        super(error, callbacks);
    }

    @Override
    final int errorCode() {
        return CODE;
    }

    @Override
    public final void execute() {
        this.callbacks.getClientCallbacks().requestEsnMigrationWhenPossible();
    }
}
