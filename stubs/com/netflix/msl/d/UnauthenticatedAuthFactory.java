/*
 * Stand-in for the message-security core library's unauthenticated (identity only) entity authentication factory
 * (com.netflix.msl.d.UnauthenticatedAuthFactory), which no registry serves: made over the entity store that says which
 * identity may use the scheme; none of its members is called.
 */
package com.netflix.msl.d;

public final class UnauthenticatedAuthFactory implements EntityAuthFactory {
    private final com.netflix.msl.h.EntityAuthSchemeCheck entityStore;

    public UnauthenticatedAuthFactory(final com.netflix.msl.h.EntityAuthSchemeCheck entityStore) {
        this.entityStore = entityStore;
    }
}
