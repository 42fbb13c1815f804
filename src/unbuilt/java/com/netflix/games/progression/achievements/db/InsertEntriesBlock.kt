/*
 * Holds a profile, its entries and a set index until invoked, then passes them to
 * metrics.insertEntries.
 */
package com.netflix.games.progression.achievements.db

internal class InsertEntriesBlock(
    private val metrics: CompositeMetrics,
    private val profileGuid: String,
    private val entries: List<AchievementEntry>,
    private val setIndex: Int,
) {
    suspend operator fun invoke() {
        metrics.insertEntries(profileGuid, entries, setIndex)
    }
}
