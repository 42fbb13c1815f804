/*
 * Stand-in for the message-security core library's application ID entity authentication factory
 * (com.netflix.msl.d.AppIdAuthFactory), which no registry serves: made over the entity store that says which
 * identity may use the scheme; none of its members is called.
 */
package com.netflix.msl.d;

public final class AppIdAuthFactory implements EntityAuthFactory {
    private final com.netflix.msl.h.EntityAuthSchemeCheck entityStore;

    public AppIdAuthFactory(final com.netflix.msl.h.EntityAuthSchemeCheck entityStore) {
        this.entityStore = entityStore;
    }
}
