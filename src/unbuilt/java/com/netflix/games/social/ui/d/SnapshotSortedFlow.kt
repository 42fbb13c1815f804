/*
 * Flow adapter that sorts each list from a source flow with one FriendComparator, fixed for the
 * adapter's lifetime, by collecting the source through SnapshotSortCollector.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SnapshotSortedFlow(
    private val source: Flow<List<SocialUser>>,
    private val snapshot: FriendComparator
) : Flow<List<SocialUser>> {
    override suspend fun collect(collector: FlowCollector<List<SocialUser>>) {
        // Each collect call subscribes to source afresh; nothing is cached between collectors.
        source.collect(SnapshotSortCollector(collector,snapshot))
    }
}
