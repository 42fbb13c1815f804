package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Use to create an immutable status that is fully encapsulated in its
 * {@link StatusConstants code}. It will NEVER contain a custom message or be
 * valid.
 */
public final class ImmutableStatus extends BaseStatus {

    /**
     * Unlike NetflixStatus, a null code is not rejected here, and isFatal or isRetryable would
     * then throw NullPointerException.
     */
    ImmutableStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final String toString() {
        return "NetflixImmutableStatus, " + statusCode;
    }
}
