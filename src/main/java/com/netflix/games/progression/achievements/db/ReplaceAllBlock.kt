package com.netflix.games.progression.achievements.db

internal class ReplaceAllBlock(
    private val metrics: AchievementDao_Impl,
    private val entries: Array<AchievementEntry>,
) {
    /**
     * Spreads the array into upsertAll's vararg parameter (INSERT OR REPLACE) when the block is invoked.
     */
    suspend operator fun invoke() {
        metrics.upsertAll(*entries)
    }
}
