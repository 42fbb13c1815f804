/*
 * Logging hooks around deep link work, with started and ended calls for creating a link and for
 * getting a link's context. Each ended call carries the result, a time, the source and the link.
 * addDeepLinkInputContext is deprecated in favour of those pairs.
 */
package com.netflix.games.messaging.deeplinks;

import com.netflix.games.NetflixResult;

import java.net.URL;

public interface DeepLinkListener {
    void logCreateDeepLinkStarted(DeepLinkConfig config, String source);

    void logGetDeepLinkContextEnded(NetflixResult<DeepLinkContext> result, long time, String source, String link);

    @kotlin.Deprecated(message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
    void addDeepLinkInputContext(String link);

    void logGetDeepLinkContextStarted(String link, boolean handled, String source);

    void logCreateDeepLinkEnded(NetflixResult<URL> result, long time, String source, String link);
}
