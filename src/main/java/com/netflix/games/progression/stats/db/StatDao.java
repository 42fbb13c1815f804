package com.netflix.games.progression.stats.db;

import java.util.List;

public interface StatDao {
    void insert(Stat stat);

    int delete(Stat stat);

    void deleteAll(List<Stat> stats);

    List<Stat> getStatsForProfile(String profileGuid);

    /**
     * This overload caps the result at limit; the other returns every stat for the profile.
     */
    List<Stat> getRecentStats(String profileGuid, int limit);

    List<String> getProfileGuids();

    List<Stat> getAllStats();

    void updateSyncInfo(String uniqueKey, int retries, long firstSyncTimestamp);
}
