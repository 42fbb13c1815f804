/*
 * Stand-in for the message-security core library's master-token-protected entity authentication
 * factory (com.netflix.msl.d.MasterTokenProtectedAuthFactory), which no registry serves: made over the entity store that
 * says which identity may use the scheme and the master token the data is protected by; none of its
 * members is called.
 */
package com.netflix.msl.d;

public final class MasterTokenProtectedAuthFactory implements EntityAuthFactory {
    private final com.netflix.msl.h.EntityAuthSchemeCheck entityStore;
    private final com.netflix.msl.g.MasterToken masterToken;

    public MasterTokenProtectedAuthFactory(final com.netflix.msl.h.EntityAuthSchemeCheck entityStore, final com.netflix.msl.g.MasterToken masterToken) {
        this.entityStore = entityStore;
        this.masterToken = masterToken;
    }
}
