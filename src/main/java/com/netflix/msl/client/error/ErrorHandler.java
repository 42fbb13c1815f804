/*
 * Base class that binds an error header and a client context to a subclass. Construction fails
 * when the header's code differs from the subclass's errorCode.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.client.ClientContext;

abstract class ErrorHandler implements ErrorAction {
    private com.netflix.msl.a.ErrorHeader error;
    protected ClientContext callbacks;

    ErrorHandler(com.netflix.msl.a.ErrorHeader error, ClientContext callbacks) {
        // errorCode is overridden and called here, during construction; this works because each
        // subclass returns a static value that its own constructor does not set.
        if (error.set() != errorCode()) {
            throw new IllegalArgumentException(new StringBuilder("This class handle error code ").append(errorCode()).append(" and not ").append(error.set()).toString());
        }
        error.set();
        error.setIsValid();
        error.CompositeMetrics();
        error.CompositeMetrics().CompositeMetrics();
        this.error = error;
        this.callbacks = callbacks;
    }

    abstract int errorCode();
}
