package com.netflix.msl.client.request;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslClient;

import java.io.IOException;
import java.util.Collections;

/**
 * Sends the message of an ESN migration through the client (migration/*).
 */
public final class MigrationSender {
    private final MslClient client;

    public MigrationSender(final MslClient client) {
        this.client = client;
    }

    /**
     * Sends a message with no payload for the user, under the migration's context and, where given,
     * the user's authentication data.
     */
    public void send(final ClientContext context, final String userId, final com.netflix.msl.j.UserAuthenticationData userAuthData)
            throws MslErrorException, IOException, MslException {
        client.sendMessage(null, new byte[0], Collections.<String, String>emptyMap(), null, userAuthData,
                Boolean.TRUE, context, Collections.<Object>singletonList(userId), false, false);
    }
}
