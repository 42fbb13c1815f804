/*
 * Key exchange exception declared by ClientCallbacks.getKeyRequestData; both constructors use the
 * same MslError, with or without a cause.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslKeyExchangeException;

public class KeyRequestFailedException extends MslKeyExchangeException {
    public KeyRequestFailedException() {
        super(MslError.copyArrayInto);
    }

    public KeyRequestFailedException(Throwable cause) {
        super(MslError.copyArrayInto, cause);
    }
}
