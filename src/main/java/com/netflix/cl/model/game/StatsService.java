package com.netflix.cl.model.game;

/** The stats service values that client-logging events carry. */
public enum StatsService {
    fetchAggregatedStat,
    submitStat,
    submitStatNow
}
