/*
 * Supplies the fixed slot content and sample states for the blocked players screen. Two private
 * composables render BlockedPlayersPreview with the same offline, uninitialized, retrying state,
 * and differ only in the friend sections they pass: one section holding a single friend, or one
 * section with no items. The subtitleContent and emptyListContent lambdas are not preview-only.
 * BlockedPlayersContent passes them as the subtitle and empty-list slots of
 * SocialFriendsScreenContent, so editing them changes the real screen.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.colorOf
import com.netflix.hawkins.consumer.tokens.typography.typographyStyle
import com.netflix.hawkins.consumer.tokens.typography.typographyTextStyle
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentMapOf

/**
 * As a Kotlin object, its two slot lambdas are created once, and the same instances are handed to
 * every composition of the screen.
 */
internal object BlockedPlayersPreviews {
  /**
   * Shows the populated case: previewFriends gives one MyFriend section with one item. Every other
   * argument is an empty handler, LoadState.Initial or an empty map, so nothing here needs a view
   * model.
   */
  @Composable
  private fun BlockedPlayersPreviewContent() =
      BlockedPlayersPreview(
        connected = false,
        isFriendsUiManagerInitialized = false,
        isRetryInProgress = true,
        errorModel = ShowError(false),
        blockedFriends = previewFriends,
        uiEventHandler = EmptyUiEventHandler(),
        clEventHandler = EmptyClEventHandler(),
        connectedHost = AppView.gameSocialInGamePlayerCard,
        serviceHandler = LoadState.Initial,
        componentCache = Pair(
          AppView.UNKNOWN,
          LoadState.Initial,
        ),
        errorCache = Pair(
          AppView.UNKNOWN,
          LoadState.Initial,
        ),
        accountFriendsApiData = persistentMapOf(),
        modifier = Modifier.fillMaxSize(),
      )

  /**
   * Takes the same arguments as BlockedPlayersPreviewContent except blockedFriends, which is
   * previewEmpty: one section that exists but has zero items.
   */
  @Composable
  private fun BlockedPlayersScreenPreview() =
      BlockedPlayersPreview(
        connected = false,
        isFriendsUiManagerInitialized = false,
        isRetryInProgress = true,
        errorModel = ShowError(false),
        blockedFriends = previewEmpty,
        uiEventHandler = EmptyUiEventHandler(),
        clEventHandler = EmptyClEventHandler(),
        connectedHost = AppView.gameSocialInGamePlayerCard,
        serviceHandler = LoadState.Initial,
        componentCache = Pair(
          AppView.UNKNOWN,
          LoadState.Initial,
        ),
        errorCache = Pair(
          AppView.UNKNOWN,
          LoadState.Initial,
        ),
        accountFriendsApiData = persistentMapOf(),
        modifier = Modifier.fillMaxSize(),
      )

  /**
   * Uses a BoxWithConstraintsScope receiver because align is only available inside a box scope.
   * The text fills the width, so TextAlign.Center handles horizontal centering and align places it
   * in the box. It is capped at three lines and followed by a 12 dp spacer, and the test tag lets
   * UI tests find the subtitle.
   */
  val subtitleContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    HawkinsText(
      text = stringResource(R.string.social_blocked_list_subtitle),
      modifier =
        Modifier
          .padding(vertical = 10.dp)
          .align(alignment = Alignment.Center)
          .wrapContentHeight()
          .fillMaxWidth()
          .withTestTag("test_tag_blocked_players_screen"),
      fontStyle = typographyStyle(Token.Typography.body),
      color = colorOf(
        Token.Color.subtitleText,
      ),
      textAlignment = TextAlign.Center,
      maxLines = 3,
    )
    Spacer(
      modifier = Modifier.size(12.dp),
    )
  }

  /**
   * Chains onto the caller's Modifier, so the caller's settings apply before the centering, 12 dp
   * padding and full width added here. The message is capped at two lines and, unlike the
   * subtitle, passes no color.
   */
  val emptyListContent: @Composable BoxScope.(Modifier) -> Unit = { contentModifier ->
    HawkinsText(
      text = stringResource(R.string.social_blocked_list_empty_message),
      modifier =
        contentModifier
          .align(alignment = Alignment.Center)
          .padding(12.dp)
          .fillMaxWidth()
          .withTestTag(
            "test_tag_empty_blocked_players",
          ),
      fontStyle = typographyTextStyle(Token.Typography.body),
      textAlignment = TextAlign.Center,
      maxLines = 2,
    )
  }
}
