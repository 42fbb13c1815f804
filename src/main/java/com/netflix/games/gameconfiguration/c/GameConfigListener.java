/*
 * Callbacks for configuration fetches, reporting either a failure reason or a fetched or updated
 * result string with a time and a source.
 */
package com.netflix.games.gameconfiguration.c;

import com.netflix.games.NetflixResult;

public interface GameConfigListener {
    void onFailed(String reason);

    void onFetched(NetflixResult<String> result, long time, String source);

    void onUpdated(NetflixResult<String> result, long time, String source);
}
