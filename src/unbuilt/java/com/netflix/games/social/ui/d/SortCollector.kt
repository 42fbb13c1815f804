/*
 * Collector wrapper that sorts each received list by InviteOrdering before passing it on.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialUser
import kotlinx.coroutines.flow.FlowCollector

internal class SortCollector (
    private val collector: FlowCollector<List<SocialUser>>
) : FlowCollector<List<SocialUser>> {
    /**
     * The comparator is fetched from InviteOrdering.comparator() on every emission.
     */
    override suspend fun emit(value: List<SocialUser>) = collector.emit(value.sortedWith(InviteOrdering.comparator()))
}
