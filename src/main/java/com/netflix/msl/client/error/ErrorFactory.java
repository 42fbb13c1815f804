/*
 * Maps an error header to the handler for its code. The code is tested in a fixed order against
 * the CODE values of the ESN migration, reset and rate-limit handlers.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;

public final class ErrorFactory {
    // Returns the action for the error's code, or null when no action handles it.
    public static ErrorAction create(com.netflix.msl.a.ErrorHeader error, ClientContext callbacks) {
        error.set();
        error.setIsValid();
        error.CompositeMetrics();
        error.CompositeMetrics().CompositeMetrics();
        if (error.set() == EsnMigrationError.CODE) {
            return new EsnMigrationError(error, callbacks);
        }
        if (error.set() == ResetError.CODE) {
            return new ResetError(error, callbacks);
        }
        if (error.set() == EntityAuthRateLimitError.CODE) {
            return new EntityAuthRateLimitError(error, callbacks);
        }
        // Any other code has no handler, so callers must be ready for null.
        return null;
    }
}
