package com.netflix.games.social.ui.b

import com.netflix.games.social.entry.SocialEntry
import kotlinx.coroutines.flow.Flow

/** A data source that also serves the stored social entries, while [isEnabled]. */
interface MetricsSource {
    val isEnabled: Boolean

    suspend fun fetchEntries(): List<SocialEntry>

    fun entriesFlow(): Flow<List<SocialEntry>>
}
