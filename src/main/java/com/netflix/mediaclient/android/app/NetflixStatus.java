/*
 * Mutable status that pairs a non-null code with a message and a validity flag set by callers;
 * isValid, and so showStatusMessage, report that flag.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public class NetflixStatus extends BaseStatus {

    private String message;
    private boolean valid;
    /**
     * Marked transient, so it is left out when the status is serialized.
     */
    private transient com.netflix.cl.model.Error error;

    public NetflixStatus(StatusCode statusCode) {
        // Rejects null up front, so the inherited isFatal and isRetryable always have a code to
        // ask.
        if (statusCode == null)
            throw new IllegalArgumentException("Status code can not be null!");
        this.statusCode = statusCode;
    }

    public final com.netflix.cl.model.Error getError() {
        return error;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    public final void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "NetflixStatus, " + statusCode;
    }
}
