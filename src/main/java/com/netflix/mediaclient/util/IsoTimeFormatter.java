package com.netflix.mediaclient.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class IsoTimeFormatter {
    /*
    Formats a UNIX timestamp in milliseconds as an ISO-8601 instant in UTC. If the timestamp
    can't be formatted, the current time is formatted instead.
     */
    public static String formatIsoTime(long timestamp) {
        // The loop lets the fallback reuse the same formatting; the second pass formats the
        // clock's current time.
        while (true) {
            try {
                Instant instant = Instant.ofEpochMilli(timestamp);
                ZonedDateTime zonedDateTime = instant.atZone(ZoneId.of("UTC"));
                // 0 formats as "1970-01-01T00:00:00Z" and 1500 as "1970-01-01T00:00:01.500Z".
                return zonedDateTime.format(DateTimeFormatter.ISO_INSTANT);
            } catch (Exception ignored) {
                /* timestamp out of range of java.time.Instant?  fall back to the current time */
                com.netflix.games.internal.TimeProvider timeProvider = com.netflix.games.internal.TimeProvider.INSTANCE;
                timestamp = com.netflix.games.internal.TimeProvider.currentTimeMillis();
            }
        }
    }
}
