/*
 * Keeps a profile, its entries and a set index, and on invocation hands them to
 * metrics.replaceForProfile.
 */
package com.netflix.games.progression.achievements.db

internal class ReplaceForProfileBlock(
    private val metrics: CompositeMetrics,
    private val profileGuid: String,
    private val entries: List<AchievementEntry>,
    private val setIndex: Int,
) {
    suspend operator fun invoke() {
        metrics.replaceForProfile(profileGuid, entries, setIndex)
    }
}
