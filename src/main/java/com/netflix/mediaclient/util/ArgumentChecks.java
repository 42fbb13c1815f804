/*
 * Static helpers only, so the private constructor keeps anyone from making an instance.
 */
package com.netflix.mediaclient.util;

/**
 * Argument checks that fail with IllegalArgumentException.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Returns the value unchanged, so the check can wrap an assignment.
     */
    public static <T> T requireNotNull(final T value, final String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " is null");
        }
        return value;
    }
}
