/*
 * Turns blocked players view model state into the shared social friends list screen.
 * BlockedPlayersScreen reads each state flow with lifecycle-aware collection, while
 * BlockedPlayersPreview takes the same values as plain arguments, and both feed the private
 * BlockedPlayersContent. That function fixes the blocked-list specifics: the title, no add-friend
 * back button, a shown subtitle, and subtitle and empty-message slots from BlockedPlayersPreviews.
 * Everything else goes to SocialFriendsScreenContent unchanged. previewFriends and previewEmpty
 * are sample section lists for the previews.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.friends.FriendsSection
import com.netflix.games.social.ui.components.friends.FriendsSectionType
import com.netflix.games.social.ui.models.Friend
import com.netflix.games.social.ui.models.Presence
import com.netflix.games.social.ui.models.items.FriendItem
import com.netflix.games.social.ui.viewmodel.BlockedPlayersViewModel
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import kotlin.Pair
import kotlin.collections.emptyList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds one MyFriend section with one Friend whose profile id is "1", with presence Away,
 * relationship CONNECTED and no in-game friends. BlockedPlayersPreviewContent uses it as the
 * populated sample.
 */
internal val previewFriends =
  persistentListOf(
    FriendsSection(
      FriendsSectionType.MyFriend,
      items = persistentListOf(
        FriendItem(
          Friend(
            profileId = "1",
            name = "name",
            handle = "handle",
            presence = Presence.Away,
            inGameFriends = emptyList(),
            relationship = SocialRelationship.CONNECTED,
          )
        )
      ),
    )
  )

/**
 * Holds one section rather than zero, so the list is non-empty but its only section has no items.
 * By contrast, in BlockedPlayersScreen the list has zero sections until blockedFriends emits a
 * non-null value, because the null initial value falls through to persistentListOf().
 */
internal val previewEmpty =
  persistentListOf(
    FriendsSection(
      FriendsSectionType.MyFriend,
      items = persistentListOf(),
    )
  )

/**
 * Collects the blocked players state from the view model and shows the blocked players screen.
 */
@Composable
fun BlockedPlayersScreen(
  metric: BlockedPlayersViewModel,
  modifier: Modifier = Modifier,
) = BlockedPlayersContent(
  connected = metric.connected.collectAsStateWithLifecycle().value,
  isFriendsUiManagerInitialized = metric.isFriendsUiManagerInitialized.collectAsStateWithLifecycle().value,
  isRetryInProgress = metric.isRetryInProgress.collectAsStateWithLifecycle().value,
  errorModel = metric.errorModel.collectAsStateWithLifecycle().value,
  blockedFriends = metric.blockedFriends.collectAsStateWithLifecycle(initialValue = null).value
    ?.let { persistentListOf(it) } ?: persistentListOf(),
  uiEventHandler = metric.uiEventHandler,
  clEventHandler = metric.clEventHandler,
  connectedHost = metric.connectedHost,
  serviceHandler = metric.serviceHandler.collectAsStateWithLifecycle().value,
  componentCache = metric.componentCache.collectAsStateWithLifecycle().value,
  errorCache = metric.errorCache.collectAsStateWithLifecycle().value,
  accountFriendsApiData = metric.accountFriendsApiData.collectAsStateWithLifecycle().value,
  modifier = modifier,
)

/**
 * Forwards every argument unchanged, and all of them are required, including modifier. This lets
 * internal callers render the screen from explicit state without a BlockedPlayersViewModel. Since
 * BlockedPlayersContent is private, this and BlockedPlayersScreen are the only routes to it.
 */
@Composable
internal fun BlockedPlayersPreview(
  connected: Boolean,
  isFriendsUiManagerInitialized: Boolean,
  isRetryInProgress: Boolean,
  errorModel: ShowError,
  blockedFriends: PersistentList<FriendsSection>,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  connectedHost: AppView,
  serviceHandler: LoadState<Friend>,
  componentCache: Pair<AppView, LoadState<Friend>>,
  errorCache: Pair<AppView, LoadState<Friend>>,
  accountFriendsApiData: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
  modifier: Modifier,
) = BlockedPlayersContent(
  connected = connected,
  isFriendsUiManagerInitialized = isFriendsUiManagerInitialized,
  isRetryInProgress = isRetryInProgress,
  errorModel = errorModel,
  blockedFriends = blockedFriends,
  uiEventHandler = uiEventHandler,
  clEventHandler = clEventHandler,
  connectedHost = connectedHost,
  serviceHandler = serviceHandler,
  componentCache = componentCache,
  errorCache = errorCache,
  accountFriendsApiData = accountFriendsApiData,
  modifier = modifier,
)

/**
 * Holds the only blocked-specific settings; both entry points pass their state through untouched.
 * For example, a blockedFriends list of one section with one FriendItem reaches
 * SocialFriendsScreenContent as friends exactly as given. It arrives with the
 * social_blocked_players_screen_title string and shouldShowAddFriendBackButton false.
 * shouldShowSubtitle is set to true alongside BlockedPlayersPreviews.subtitleContent. Because of
 * the fallback in BlockedPlayersScreen, friends is never null there.
 */
@Composable
private fun BlockedPlayersContent(
  connected: Boolean,
  isFriendsUiManagerInitialized: Boolean,
  isRetryInProgress: Boolean,
  errorModel: ShowError,
  blockedFriends: PersistentList<FriendsSection>,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  connectedHost: AppView,
  serviceHandler: LoadState<Friend>,
  componentCache: Pair<AppView, LoadState<Friend>>,
  errorCache: Pair<AppView, LoadState<Friend>>,
  accountFriendsApiData: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>>>,
  modifier: Modifier,
) = SocialFriendsScreenContent(
  title = stringResource(R.string.social_blocked_players_screen_title),
  connected = connected,
  isFriendsUiManagerInitialized = isFriendsUiManagerInitialized,
  isRetryInProgress = isRetryInProgress,
  errorModel = errorModel,
  friends = blockedFriends,
  uiEventHandler = uiEventHandler,
  clEventHandler = clEventHandler,
  connectedHost = connectedHost,
  serviceHandler = serviceHandler,
  componentCache = componentCache,
  errorCache = errorCache,
  accountFriendsApiData = accountFriendsApiData,
  modifier = modifier,
  shouldShowAddFriendBackButton = false,
  shouldShowSubtitle = true,
  subtitleContent = BlockedPlayersPreviews.subtitleContent,
  emptyListMessageContent = BlockedPlayersPreviews.emptyListContent,
)
