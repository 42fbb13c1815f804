package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import java.io.Serializable;

/**
 * Result of an operation identified by its StatusCode; each implementation decides whether it also
 * carries a message or validity.
 */
public interface Status extends Serializable {

    public StatusCode getStatusCode();

    /**
     * @return String containing error message representing this status, or
     *         null if no error message exists.
     */
    public String getMessage();

    public boolean isValid();

    /**
     * @return true if this status represents an unrecoverable error, false
     *         otherwise.
     */
    public boolean isFatal();

    /**
     * @return true if this status represents a recoverable error, false
     *         otherwise.
     */
    public boolean isRetryable();

    /** A status succeeded when its code's value is 0 or more. */
    default boolean isSucceeded() {
        return getStatusCode().getValue() >= 0;
    }

    default boolean isSuccess() {
        return isSucceeded();
    }

    default boolean isError() {
        return !isSucceeded();
    }

    /** Whether screens show this status's own message; the flag is the one isValid reports. */
    default boolean showStatusMessage() {
        return isValid();
    }
}
