/*
 * HawkinsIcon.LeaderboardEntry forwards each read to the package-level LeaderboardEntry icon.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.LeaderboardEntry: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.LeaderboardEntry
