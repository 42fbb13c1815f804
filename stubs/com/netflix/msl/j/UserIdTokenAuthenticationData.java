/*
 * Stand-in for the message-security library's user ID token authentication data
 * (com.netflix.msl.j.UserIdTokenAuthenticationData), which no registry serves: a user authenticated by the master token
 * and user ID token it already holds, for an identity, in an entity context.
 */
package com.netflix.msl.j;

public final class UserIdTokenAuthenticationData extends UserAuthenticationData {
    private final com.netflix.msl.MslClientContext context;
    private final com.netflix.msl.g.MasterToken masterToken;
    private final com.netflix.msl.g.UserIdToken userIdToken;
    private final String identity;

    public UserIdTokenAuthenticationData(final com.netflix.msl.MslClientContext context, final com.netflix.msl.g.MasterToken masterToken,
                                         final com.netflix.msl.g.UserIdToken userIdToken, final String identity) {
        this.context = context;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
        this.identity = identity;
    }
}
