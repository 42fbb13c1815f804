package com.netflix.games.progression.achievements.db

internal class ReplaceAllBlock(
    private val metrics: CompositeMetrics,
    private val entries: Array<AchievementEntry>,
) {
    /**
     * Spreads the array into replaceAll's vararg parameter when the block is invoked.
     */
    suspend operator fun invoke() {
        metrics.replaceAll(*entries)
    }
}
