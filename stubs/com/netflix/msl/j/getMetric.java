/*
 * Stand-in for the message-security library's user ID token authentication data
 * (com.netflix.msl.j.getMetric), which no registry serves: a user authenticated by the master token
 * and user ID token it already holds, for an identity, in an entity context.
 */
package com.netflix.msl.j;

public final class getMetric extends putMetric {
    private final com.netflix.msl.MslClientContext context;
    private final com.netflix.msl.g.diff masterToken;
    private final com.netflix.msl.g.getMetrics userIdToken;
    private final String identity;

    public getMetric(final com.netflix.msl.MslClientContext context, final com.netflix.msl.g.diff masterToken,
                     final com.netflix.msl.g.getMetrics userIdToken, final String identity) {
        this.context = context;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
        this.identity = identity;
    }
}
