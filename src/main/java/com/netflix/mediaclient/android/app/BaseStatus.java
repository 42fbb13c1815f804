/*
 * Base for status objects: holds a code and an optional cause, answers fatal and retryable from
 * the code, and compares statuses by code and cause only.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseStatus implements Status {

    protected StatusCode statusCode;

    private Throwable cause;

    @Override
    public final StatusCode getStatusCode() {
        return statusCode;
    }

    @Override
    public final boolean isFatal() {
        // Delegates to the code, so a status whose code is null throws NullPointerException here
        // and in isRetryable.
        return statusCode.isFatal();
    }

    @Override
    public final boolean isRetryable() {
        return statusCode.isRetryable();
    }

    public final void setCauseFromVolleyError(VolleyError volleyError) {
        // Keeps the error's cause rather than the error itself; a null error throws.
        this.cause = volleyError.getCause();
    }

    public final void setCause(Throwable cause) {
        // A null cause is ignored, leaving any earlier cause in place.
        if (cause != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            cause.printStackTrace(pw);
            this.cause = cause;
        }
    }

    public final Throwable getCause() {
        return cause;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof BaseStatus)) {
            return false;
        }

        BaseStatus baseStatus = (BaseStatus) object;

        // Code and cause are compared by reference; message and validity are not compared, so
        // statuses of different subclasses with the same code and cause are equal.
        if (statusCode != baseStatus.statusCode) {
            return false;
        }

        if (cause != baseStatus.cause) {
            return false;
        }

        return true;
    }
}
