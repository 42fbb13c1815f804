/*
 * Stand-in for the message-security core library's unauthenticated (identity only) entity authentication factory
 * (com.netflix.msl.d.build), which no registry serves: made over the entity store that says which
 * identity may use the scheme; none of its members is called.
 */
package com.netflix.msl.d;

public final class build implements CompositeMetrics {
    private final com.netflix.msl.h.getMetric entityStore;

    public build(final com.netflix.msl.h.getMetric entityStore) {
        this.entityStore = entityStore;
    }
}
