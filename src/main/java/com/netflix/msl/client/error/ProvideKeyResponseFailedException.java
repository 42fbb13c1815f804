/*
 * Key exchange exception declared by CryptoManager.updateKeyResponse; both constructors use one
 * fixed MslError, with or without a cause.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslError;
import com.netflix.msl.MslKeyExchangeException;

public class ProvideKeyResponseFailedException extends MslKeyExchangeException {
    public ProvideKeyResponseFailedException() {
        super(MslError.copyArrayInto);
    }

    public ProvideKeyResponseFailedException(Throwable cause) {
        super(MslError.copyArrayInto, cause);
    }
}
