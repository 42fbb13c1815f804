/*
 * Callbacks for stat activity: named events, errors with a code and a throwable, key-value pairs,
 * single stat changes or updates with a success flag, and a loaded list of stats.
 */
package com.netflix.games.progression.stats.d;

import com.netflix.games.progression.stats.db.Stat;

import java.util.List;

public interface StatsListener {
    void onEvent(String name, int value, String source, String message);

    void onError(int code, Throwable error, String message);

    void onKeyValue(String key, String value);

    void onStatChanged(Stat stat, boolean success);

    void onStatUpdated(Stat stat, int value, boolean success, String message);

    void onStatsLoaded(List<Stat> stats);
}
