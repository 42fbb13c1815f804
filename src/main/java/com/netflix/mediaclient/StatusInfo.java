/*
 * Mutable holder for a status's name, label and error. label can only be read; nothing here
 * assigns it, so getLabel returns null.
 */
package com.netflix.mediaclient;

public final class StatusInfo {
    /**
     * Null until setError is called, so callers must check before using it.
     */
    private Throwable error;
    private String label;
    private String name;

    public final String getLabel() {
        return this.label;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }
}
