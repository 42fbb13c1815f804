package com.netflix.games.core.errors;

/** Why a request failed, as a leaderboard request's failure is reported with it. */
public interface FailureReason {
}
