/*
 * Stand-in for the message-security core library's master-token-protected entity authentication
 * factory (com.netflix.msl.d.isValid), which no registry serves: made over the entity store that
 * says which identity may use the scheme and the master token the data is protected by; none of its
 * members is called.
 */
package com.netflix.msl.d;

public final class isValid implements CompositeMetrics {
    private final com.netflix.msl.h.getMetric entityStore;
    private final com.netflix.msl.g.diff masterToken;

    public isValid(final com.netflix.msl.h.getMetric entityStore, final com.netflix.msl.g.diff masterToken) {
        this.entityStore = entityStore;
        this.masterToken = masterToken;
    }
}
