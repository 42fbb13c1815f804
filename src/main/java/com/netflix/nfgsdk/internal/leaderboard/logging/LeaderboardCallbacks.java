/*
 * Logging callbacks for leaderboard requests, keyed by session id. They cover a start, a failure
 * with its reason and error, and a result carrying the leaderboard id, service, platform and
 * serialized entries.
 */
package com.netflix.nfgsdk.internal.leaderboard.logging;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.games.core.errors.FailureReason;

public interface LeaderboardCallbacks {
    void onStart(String sessionId, LeaderboardService leaderBoardLogger, String id);
    void onFailure(String sessionId, FailureReason reason, Throwable err);
    void onResult(String sessionId, String leaderboardId, LeaderboardService leaderboardService, String platform, String serializedEntries);

}
