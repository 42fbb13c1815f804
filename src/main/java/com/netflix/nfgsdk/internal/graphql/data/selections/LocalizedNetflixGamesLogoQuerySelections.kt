package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.d.SystemMetricsLoggerDelegate

/**
 * The localized games logo's selections: the first commit holds them as d.SystemMetricsLoggerDelegate
 * (globalAssets: videos(videoIds: [80148069]) { artwork(...) { url } }).
 */
object LocalizedNetflixGamesLogoQuerySelections {
  fun root(): List<CompiledSelection> = SystemMetricsLoggerDelegate.selections()
}
