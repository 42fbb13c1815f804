/*
 * Reports social connection status through connected, online and syncing flags. It also exposes
 * the database service and the network API, and registers and removes listeners for social events.
 */
package com.netflix.games.social;

import com.netflix.games.social.db.SocialDbServiceApi;
import com.netflix.games.social.network.SocialNetworkApi;

public interface SocialStatus {
    void addListener(SocialEventHandler socialEventHandler);

    SocialDbServiceApi getDbService();

    SocialNetworkApi getLatestChanges();

    boolean isConnected();

    boolean isOnline();

    boolean isSyncing();

    void removeListener(SocialEventHandler socialEventHandler);
}
