/*
 * Handles stat records. saveRecord takes a record with no callback, submitRecord reports its
 * result through a callback, and fetchAggregate reports an aggregated stat by name.
 */
package com.netflix.games.progression.stats;

import com.netflix.games.Callback;

public interface StatsUploader {
    void fetchAggregate(String name, Callback<AggregatedStat> callback);

    void saveRecord(StatRecord statRecord);

    void submitRecord(StatRecord statRecord, Callback<SubmitStatRecordResult> callback);
}
