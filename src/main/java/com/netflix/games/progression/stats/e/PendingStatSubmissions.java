/*
 * Returns the outcomes of pending stat submissions as a list, or throws StatsException instead.
 */
package com.netflix.games.progression.stats.e;

import com.netflix.games.Outcome;
import com.netflix.games.progression.stats.StatsException;
import com.netflix.games.progression.stats.SubmitStatRecordResult;

import java.util.List;

public interface PendingStatSubmissions {
    List<Outcome<SubmitStatRecordResult, ?>> getPendingSubmissions() throws StatsException;
}
