package com.netflix.cl.model.game;

/** The leaderboard call an event is about. */
public enum LeaderboardService {
    fetchAroundUser,
    fetchInfo,
    fetchMore,
    fetchTop,
    fetchUser
}
