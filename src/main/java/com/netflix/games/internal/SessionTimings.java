/*
 * A read-only view of a tagged session's creation, start and end times and its duration.
 */
package com.netflix.games.internal;

public interface SessionTimings {
    long getCreatedAt();

    long getDuration();

    long getEndTime();

    long getStartTime();

    String getTag();
}
