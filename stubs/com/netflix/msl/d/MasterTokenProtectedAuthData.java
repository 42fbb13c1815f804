/*
 * Stand-in for the message-security core library's master-token-protected entity authentication
 * data (com.netflix.msl.d.MasterTokenProtectedAuthData), which no registry serves: an entity's authentication data sent
 * under a master token it already holds, in an entity context; it is the entity the data names.
 */
package com.netflix.msl.d;

public final class MasterTokenProtectedAuthData implements EntityAuthData {
    private final com.netflix.msl.MslClientContext context;
    private final com.netflix.msl.g.MasterToken masterToken;
    private final EntityAuthData authData;

    public MasterTokenProtectedAuthData(final com.netflix.msl.MslClientContext context, final com.netflix.msl.g.MasterToken masterToken, final EntityAuthData authData) {
        this.context = context;
        this.masterToken = masterToken;
        this.authData = authData;
    }

    @Override
    public String getIdentity() {
        return authData.getIdentity();
    }
}
