/*
 * Records the outcome of an app boot: the primary and fallback boot key types, fixed at
 * construction, and a failure that may be set later. hasFailure reports whether one is set;
 * passing null to setFailure clears it. Each failure pairs its cause with a handled flag.
 */
package com.netflix.msl.client;

public final class AppBootStatus {
    private final com.netflix.msl.client.providers.BootKey.KeyType primaryKeyType;
    private final com.netflix.msl.client.providers.BootKey.KeyType fallbackKeyType;
    private Failure failure;

    public AppBootStatus(com.netflix.msl.client.providers.BootKey.KeyType primaryKeyType, com.netflix.msl.client.providers.BootKey.KeyType fallbackKeyType) {
        this.primaryKeyType = primaryKeyType;
        this.fallbackKeyType = fallbackKeyType;
    }

    public final boolean hasFailure() {
        return failure != null;
    }

    public final void setFailure(Failure failure) {
        this.failure = failure;
    }

    public static class Failure {
        private final Throwable cause;
        private boolean handled;

        public Failure(final Throwable cause, boolean handled) {
            this.cause = cause;
            this.handled = handled;
        }
    }
}
