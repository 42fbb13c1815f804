package com.netflix.msl.client.util;

import com.netflix.msl.client.MslClient;

/**
 * Releases what a sent request holds (request/MslSender): its connections, and the channel if it is
 * not done yet.
 */
public final class RequestResources {
    private RequestResources() {
    }

    public static void release(final MslClient.PendingRequest request) {
        if (request.channelFuture != null && !request.channelFuture.isDone()) {
            request.channelFuture.cancel(true);
        }
        if (request.location != null) {
            request.location.close();
        }
    }
}
