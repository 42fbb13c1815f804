/*
 * Sends one metric string through batching, progress reporting and diff storage from a single
 * static entry point. The same database object serves as both the source for the batch and the
 * dimension for the other two steps.
 */
package com.netflix.games.progression.achievements.reporting

import com.netflix.games.metrics.MetricsClient
import com.netflix.games.progression.achievements.actions.ActionMetric
import com.netflix.games.progression.achievements.category.MetricCategory
import com.netflix.games.progression.achievements.db.AchievementsDb
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsSource

class MetricReporter {
    companion object {
        // Does nothing when metric is null; otherwise sends the batch, reports progress and saves the diff in turn.
        suspend fun report(
            metric: String?,
            dimension: AchievementsDb,
            name: ActionMetric,
            category: MetricCategory,
            value: String,
            metricsClient: MetricsClient
        ) {
            metric?.also { data ->
                val composite =
                    MetricBatch(dimension as AchievementsSource, name, data, metricsClient)
                composite.send()
                // Steps run one after another, so an exception from send skips progress reporting
                // and diff saving.
                ProgressReporter.report(data, dimension, name, category)
                // The value argument is used only in this step.
                DiffHandler.saveDiff(data, dimension, name, category, value)
            }
        }
    }
}
