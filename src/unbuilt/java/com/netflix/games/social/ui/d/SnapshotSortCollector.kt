/*
 * Wraps a downstream collector so each list it receives is re-sorted with a fixed FriendComparator
 * before being forwarded.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialUser
import kotlinx.coroutines.flow.FlowCollector

internal class SnapshotSortCollector(
    private val collector: FlowCollector<List<SocialUser>>,
    private val snapshot: FriendComparator
) : FlowCollector<List<SocialUser>> {
    /**
     * sortedWith builds a new sorted list and leaves the received list as it was.
     */
    override suspend fun emit(value: List<SocialUser>) =
        collector.emit(value.sortedWith(snapshot))
}
