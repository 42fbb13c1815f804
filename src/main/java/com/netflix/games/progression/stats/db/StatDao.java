package com.netflix.games.progression.stats.db;

import java.util.List;

public interface StatDao {
    int getCount(Stat stat);

    List<Stat> getStats(String name);

    /**
     * This overload caps the result at limit; the other returns every stat for the name.
     */
    List<Stat> getStats(String name, int limit);

    void saveStat(Stat stat);

    List<Stat> getAllStats();

    void saveStats(List<Stat> stats);

    void updateStat(String name, int value, long time);

    List<String> getStatNames();
}
