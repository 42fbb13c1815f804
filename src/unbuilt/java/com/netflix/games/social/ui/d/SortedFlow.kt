/*
 * Flow adapter that sorts each list from a source flow by InviteOrdering, by collecting the source
 * through SortCollector.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortedFlow(
    private val source: Flow<List<SocialUser>>,
) : Flow<List<SocialUser>> {
    override suspend fun collect(collector: FlowCollector<List<SocialUser>>) {
        // Each source emission yields exactly one sorted downstream emission; an empty list passes
        // through empty.
        source.collect(SortCollector(collector))
    }

}
