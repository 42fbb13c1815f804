/*
 * Builds the friends screen's two sections from the repository's invite and friend streams. Each
 * stream is shared with stateIn starting at null, and the null is filtered out so only real lists
 * flow on. Invites are sorted by InviteOrdering through SortedFlow. Friends are sorted through
 * SnapshotSortedFlow with a FriendComparator built from fetchFriendSortKey. combine then pairs the
 * latest list from each, so sections emits nothing until both streams have produced a list.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.config.DefaultViewModelConfig
import com.netflix.games.social.config.ViewModelConfig
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.friends.FriendSection
import com.netflix.games.social.ui.components.friends.FriendSectionType
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * View model for the friends screen: combines incoming friend requests and the friend list
 * into one [FriendSection] each.
 *
 * - Incoming requests come from [SocialRepo.incomingInvites], sorted by [InviteOrdering.comparator].
 * - Friends come from [SocialRepo.friends], sorted by a [FriendComparator] built from
 *   [SocialRepo.fetchFriendSortKey].
 */
class FriendsViewModel(
    private val repo: SocialRepo,
    view: AppView,
    params: ViewModelConfig = DefaultViewModelConfig()
) : BaseSocialViewModel(repo, view, params) {

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last subscriber
     * leaves, so a resubscription within that window reuses the live upstream and its last value.
     */
    private val incomingFlow: Flow<List<SocialUser>> =
        SortedFlow(
            repo.incomingInvites().stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                null
            )
                .filterNotNull()
        )

    /**
     * The sort key is fetched inside the flow builder, so it is read once each time friendFlow is
     * collected, before any friend list is emitted.
     */
    private val friendFlow: Flow<List<SocialUser>> =
        flow {
            // The comparator stays fixed for the whole collection, even as later friend lists
            // arrive. If fetchFriendSortKey throws, this flow fails and sections never emits.
            val snapshot = FriendComparator(repo.fetchFriendSortKey())
            // emitAll forwards sorted lists until the source completes; a stateIn flow never
            // completes, so this runs until the collector is cancelled.
            emitAll(
                SnapshotSortedFlow(
                    repo.friends().stateIn(
                        viewModelScope,
                        SharingStarted.WhileSubscribed(5000L),
                        null
                    )
                        .filterNotNull(),
                    snapshot
                )
            )
        }

    /**
     * Combines incoming requests and friends into the screen's sections.
     * Emits on any update to either stream.
     */
    val sections: Flow<PersistentList<FriendSection>> = combine(
        incomingFlow,
        friendFlow
    ) { incoming, friends ->
        persistentListOf(
            FriendSection(
                section = FriendSectionType.IncomingInvite,
                header = R.string.social_friends_screen_friend_requests_section_header,
                showPlayingStatus = false,
                items = incoming.map { FriendListItem.IncomingInvite(it) }.toImmutableList()
            ),
            FriendSection(
                section = FriendSectionType.MyFriend,
                header = R.string.social_friends_screen_my_friends_section_header,
                showPlayingStatus = true,
                items = friends.map { FriendListItem.Friend(it) }.toImmutableList()
            ),

        )
    }

    /** Reloads both lists in parallel; true if neither call returned an error. */
    override suspend fun refresh(): Boolean = withContext(Dispatchers.IO) {
        // Both async calls start before anything is awaited, so the two fetches run concurrently.
        // If one throws, the other is cancelled and the exception leaves refresh instead of a
        // false result.
        val ops = listOf(
            async { repo.fetchIncomingInvites() },
            async { repo.fetchFriends() }
        )
        // awaitAll waits for both and returns the results in the order of ops.
        val results = ops.awaitAll()
        // For example, if invites return no error but friends return one, any is true and refresh
        // returns false.
        !results.any { it.error != null } }

    companion object
}
