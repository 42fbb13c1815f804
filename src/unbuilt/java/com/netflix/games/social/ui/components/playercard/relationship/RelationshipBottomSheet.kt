/*
 * Builds a Compose bottom sheet for managing the viewer's relationship with another player, driven
 * by an AsyncState of PlayerRelationship and a map of per-action async states. For a loaded
 * relationship, the main composable logs a Presented impression, picks a header string, and builds
 * primary and secondary footer buttons from the relationship's actions. It then hands the header,
 * footer and a RelationshipContent body to RelationshipSheetScaffold. Button clicks only emit a UI
 * metric event and a CL event; onHide(true, ActionCompleted) is reached through the success
 * callbacks given to RelationshipSheetActions. The dismiss lambda given to the scaffold logs
 * Closed and calls onHide(false, null).
 */
package com.netflix.games.social.ui.components.playercard.relationship

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.getDropdownActions
import com.netflix.games.social.db.getPrimarySocialAction
import com.netflix.games.social.db.getSecondarySocialAction
import com.netflix.games.social.logging.appViewForRelationship
import com.netflix.games.social.ui.AsyncState
import com.netflix.games.social.ui.areActionsEnabled
import com.netflix.games.social.ui.areActionsIdle
import com.netflix.games.social.ui.components.player.PlayerProfileHeader
import com.netflix.games.social.ui.models.PlayerRelationship
import com.netflix.games.social.ui.playercard.events.RelationshipClEvent
import com.netflix.games.social.ui.playercard.events.RelationshipUiEvent
import com.netflix.hawkins.consumer.component.bottomsheet.BottomSheet
import com.netflix.hawkins.consumer.component.button.PrimaryButton
import com.netflix.hawkins.consumer.component.button.SecondaryButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Block
import com.netflix.hawkins.consumer.icons.Flag
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.PersonMinus
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * The actions map holds the state of each in-flight SocialAction; a null map or a missing key is
 * read as Idle for the footer buttons.
 */
@Composable
internal fun RelationshipBottomSheet(
  relationshipState: AsyncState<PlayerRelationship>,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  appView: AppView,
  actions: ImmutableMap<SocialAction, AsyncState<Unit>>?,
  modifier: Modifier = Modifier,
  onHide: (actionSelected: Boolean, event: UiEvent?) -> Unit
) {
  if (relationshipState == AsyncState.Idle) {
    // Nothing to show for an idle state
    return
  }

  val context = LocalContext.current

  // Log an impression every time the sheet is shown for a loaded relationship.
  LaunchedEffect(relationshipState) {
    // The effect is keyed on relationshipState, so it restarts whenever the state changes; a
    // Loading to Success transition logs one Presented event, while Loading and Error log nothing.
    if (relationshipState is AsyncState.Success) {
      clEventHandler.onClEvent(
        RelationshipClEvent.Presented(
          relationshipState.data,
          appView,
          appViewForRelationship(relationshipState.data.relationship)
        )
      )
    }
  }

  val modifierWithTestTag = modifier.withTestTag("test_tag_manage_relationship_bottom_sheet")

  // The title stays null until the relationship loads, so the scaffold gets no header while
  // loading.
  val title = if (relationshipState is AsyncState.Success) {
    BottomSheet.Header(
      stringResource(
        id = when (relationshipState.data.relationship) {
          // This when has no else branch, so every SocialRelationship value must be listed here
          // for it to compile; pending incoming and mutual invites share the send-request header
          // with NONE and SUGGESTED.
          SocialRelationship.NONE,
          SocialRelationship.SUGGESTED,
          SocialRelationship.INCOMING_INVITE,
          SocialRelationship.MUTUAL_INVITE -> R.string.social_player_card_send_request_header

          SocialRelationship.CONNECTED,
          SocialRelationship.OUTGOING_INVITE -> R.string.social_player_card_friend_title

          SocialRelationship.BLOCKED -> R.string.social_player_card_blocked_player_title
        }
      ),
      BottomSheet.TitleAlignment.Center
    )
  } else {
    null
  }

  val footer = if (relationshipState is AsyncState.Success) {
    val relationship = relationshipState.data
    val primaryAction = relationship.relationship.getPrimarySocialAction()
    // actionLabel returns null for BLOCK, REPORT and REMOVE_FRIEND, and a null label means no
    // primary button is built.
    val primaryActionText = primaryAction?.actionLabel(context)
    val primaryActionMetrics = primaryAction?.actionMetric(relationship.playerId)
    val primaryActionEvent = primaryAction?.let {
      RelationshipClEvent.ActionClicked(relationship, it, appView, appViewForRelationship(relationship.relationship))
    }
    // Reads the action's state from the map, falling back to Idle; the value is null only when the
    // relationship has no primary action.
    val primaryActionState = primaryAction?.let { actions?.get(it) ?: AsyncState.Idle }
    // Loading is a single value compared with ==, while Pending is matched by type, so any Pending
    // instance also counts as loading.
    val primaryActionLoading =
      primaryActionState == AsyncState.Loading || primaryActionState is AsyncState.Pending
    val primaryActionSucceeded = primaryActionState is AsyncState.Success
    // This hide callback reports actionSelected true with an ActionCompleted event for this player
    // and action; it is only passed on as the success callback.
    val onPrimaryAction = primaryAction?.let { action ->
      { onHide(true, RelationshipUiEvent.ActionCompleted(relationship.playerId, action)) }
    }

    val secondaryAction = relationship.relationship.getSecondarySocialAction()
    val secondaryActionText = secondaryAction?.actionLabel(context)
    val secondaryActionMetrics = secondaryAction?.actionMetric(relationship.playerId)
    val secondaryActionEvent = secondaryAction?.let {
      RelationshipClEvent.ActionClicked(relationship, it, appView, appViewForRelationship(relationship.relationship))
    }
    val secondaryActionState = secondaryAction?.let { actions?.get(it) ?: AsyncState.Idle }
    val secondaryActionLoading =
      secondaryActionState == AsyncState.Loading || secondaryActionState is AsyncState.Pending
    val secondaryActionSucceeded = secondaryActionState is AsyncState.Success
    val onSecondaryAction = secondaryAction?.let { action ->
      { onHide(true, RelationshipUiEvent.ActionCompleted(relationship.playerId, action)) }
    }

    // Both checks run over the whole actions map, so a busy or disabled action anywhere (including
    // dropdown actions) disables both footer buttons.
    val actionsSettled = areActionsIdle(actions) && areActionsEnabled(actions)

    // Clicks are ignored while the action is loading
    val primaryButton = primaryActionText?.let { text ->
      PrimaryButton(
        text = if (primaryActionLoading) "" else text,
        onClick = {
          if (!primaryActionLoading) {
            // The metric UI event is sent before the CL click event; the label is blanked and the
            // click ignored while loading, which stops repeat requests.
            primaryActionMetrics?.let { uiEventHandler.onUiEvent(it) }
            primaryActionEvent?.let { clEventHandler.onClEvent(it) }
          }
        }
      )
    }
    // A button is enabled only if its action has a metric and all actions have settled; for
    // example INVITE_SENT shows its label but actionMetric returns null, so its button stays
    // disabled.
    val primaryActionEnabled = primaryActionMetrics != null && actionsSettled
    // Stays null when there is no primary action, so RelationshipSheetActions gets no success
    // callback.
    val onPrimaryActionSucceeded = onPrimaryAction?.let { callback -> { callback() } }

    // Mirrors the primary button, passing text and onClick by position; the same loading guard
    // applies.
    val secondaryButton = secondaryActionText?.let { text ->
      SecondaryButton(
        if (!secondaryActionLoading) text else "",
        {
          if (!secondaryActionLoading) {
            secondaryActionMetrics?.let { uiEventHandler.onUiEvent(it) }
            secondaryActionEvent?.let { clEventHandler.onClEvent(it) }
          }
        }
      )
    }
    val secondaryActionEnabled = secondaryActionMetrics != null && actionsSettled
    val onSecondaryActionSucceeded = onSecondaryAction?.let { callback -> { callback() } }

    // The last argument is true until the primary action's state becomes Success.
    RelationshipSheetActions(
      primaryButton,
      primaryActionEnabled,
      primaryActionLoading,
      primaryActionSucceeded,
      onPrimaryActionSucceeded,
      secondaryButton,
      secondaryActionEnabled,
      secondaryActionLoading,
      secondaryActionSucceeded,
      onSecondaryActionSucceeded,
      !primaryActionSucceeded
    )
  } else {
    null
  }

  // Computed over the whole map and handed to the scaffold alongside the dismiss lambda.
  val actionsIdle = areActionsIdle(actions)
  // The body lambda renders only with loaded data; loadingContent is empty, so this call adds
  // nothing to show while loading.
  RelationshipSheetScaffold(
    relationshipState,
    { relationship ->
      RelationshipContent(relationship, actions, uiEventHandler, clEventHandler, appView, onHide)
    },
    modifierWithTestTag,
    title,
    footer,
    { notifyBottomSheetShown(relationshipState, clEventHandler, appView, onHide) },
    actionsIdle,
    loadingContent = {}
  )
}

/**
 * Logs Closed only for a loaded relationship. It always hides with actionSelected false and no
 * event, even when the relationship never loaded.
 */
private fun notifyBottomSheetShown(
  relationshipState: AsyncState<PlayerRelationship>,
  clEventHandler: ClEventHandler,
  appView: AppView,
  onHide: (Boolean, UiEvent?) -> Unit
) {
  if (relationshipState is AsyncState.Success) {
    val relationship = relationshipState.data
    clEventHandler.onClEvent(
      RelationshipClEvent.Closed(relationship, appView, appViewForRelationship(relationship.relationship))
    )
  }
  // Reached for every dismissal, including Loading and Error states, so callers always learn the
  // sheet closed without a selected action.
  onHide(false, null)
}

@Composable
private fun RelationshipContent(
  relationshipInfo: PlayerRelationship,
  actions: ImmutableMap<SocialAction, AsyncState<Unit>>?,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  appView: AppView,
  onHide: (actionSelected: Boolean, event: UiEvent?) -> Unit
) {
  // The body is centred horizontally, with the optional explanatory text above the profile header.
  Column(modifier = Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
    // Only non-friends and players with pending incoming or mutual invites get body text, each
    // followed by an 8dp spacer.
    when (relationshipInfo.relationship) {
      SocialRelationship.NONE,
      SocialRelationship.SUGGESTED -> {
        HawkinsText(
          text = stringResource(id = R.string.social_player_card_add_friend_subtitle),
          style = textStyleOf(Token.Typography.Body),
          textAlign = TextAlign.Center,
          maxLines = 2
        )
        Spacer(modifier = Modifier.height(8.dp))
      }

      SocialRelationship.INCOMING_INVITE,
      SocialRelationship.MUTUAL_INVITE -> {
        HawkinsText(
          text = stringResource(id = R.string.social_player_card_incoming_invite_body),
          style = textStyleOf(Token.Typography.Body),
          textAlign = TextAlign.Center,
          maxLines = 2
        )
        Spacer(modifier = Modifier.height(8.dp))
      }

      // keep empty for all other invite states
      SocialRelationship.BLOCKED,
      SocialRelationship.OUTGOING_INVITE,
      SocialRelationship.CONNECTED -> Unit
    }
    // The Box layers the dropdown at TopEnd over the full-width profile header, so the two can
    // overlap in the top corner.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 4.dp),
      contentAlignment = Alignment.TopStart
    ) {
      PlayerProfileHeader(
        relationship = relationshipInfo,
        modifier = Modifier
          .align(Alignment.TopCenter)
          .fillMaxWidth()
      )

      // Computed once and shared by the dropdown items' metric and CL events.
      val relationshipView = appViewForRelationship(relationshipInfo.relationship)

      // List of [DropdownActionItem]s, one for each dropdown action of the relationship, e.g., block, report, etc.
      val relationshipActionOrSeparators = relationshipInfo.relationship.getDropdownActions().mapNotNull { socialAction ->
        when (socialAction) {
          // REMOVE_FRIEND logs an ActionClicked event like the footer buttons and keeps the item's
          // default destructive flag.
          SocialAction.REMOVE_FRIEND -> {
            DropdownActionItem(
              action = SocialAction.REMOVE_FRIEND,
              actionLabel = R.string.social_player_card_remove_friend_action,
              actionIcon = HawkinsIcon.PersonMinus,
              actionMetrics = RelationshipUiEvent.RemoveFriend(relationshipInfo.playerId),
              actionEvent = RelationshipClEvent.ActionClicked(
                relationshipInfo,
                SocialAction.REMOVE_FRIEND,
                appView,
                relationshipView
              )
            )
          }

          // Unlike REMOVE_FRIEND, REPORT logs ViewOpened for the report view and is flagged
          // destructive; its metric carries the whole relationship plus the relationship view.
          SocialAction.REPORT -> {
            DropdownActionItem(
              action = SocialAction.REPORT,
              actionLabel = R.string.social_player_card_report_action,
              actionIcon = HawkinsIcon.Flag,
              actionMetrics = RelationshipUiEvent.Report(relationshipInfo, relationshipView),
              actionEvent = RelationshipClEvent.ViewOpened(relationshipView, AppView.reportPlayer),
              isDestructiveAction = true,
              direction = false
            )
          }

          // BLOCK follows the same pattern as REPORT, logging ViewOpened for the block view.
          SocialAction.BLOCK -> {
            DropdownActionItem(
              action = SocialAction.BLOCK,
              actionLabel = R.string.social_player_card_block_action,
              actionIcon = HawkinsIcon.Block,
              actionMetrics = RelationshipUiEvent.Block(relationshipInfo, relationshipView),
              actionEvent = RelationshipClEvent.ViewOpened(relationshipView, AppView.blockPlayer),
              isDestructiveAction = true,
              direction = false
            )
          }

          // UNBLOCK logs ActionClicked and keeps the default destructive flag, while sharing the
          // block icon.
          SocialAction.UNBLOCK -> {
            DropdownActionItem(
              action = SocialAction.UNBLOCK,
              actionLabel = R.string.social_player_card_unblock_action,
              actionIcon = HawkinsIcon.Block,
              actionMetrics = RelationshipUiEvent.Unblock(relationshipInfo.playerId),
              actionEvent = RelationshipClEvent.ActionClicked(
                relationshipInfo,
                SocialAction.UNBLOCK,
                appView,
                relationshipView
              ),
              direction = false
            )
          }
          // Other actions are not part of the dropdown
          SocialAction.INVITE -> null
          // Returning null lets mapNotNull drop footer-only actions, so they never appear in the
          // menu.
          SocialAction.INVITE_SENT -> null
          SocialAction.ACCEPT_INVITE -> null
          SocialAction.DECLINE_INVITE -> null
        }
      }

      // Only show a dropdown if the `relationshipActionOrSeparators` list has some action metadata
      // This will avoid displaying an empty dropdown
      if (relationshipActionOrSeparators.isNotEmpty()) {
        // The dropdown receives the relationship view as its appView, not the sheet's own appView.
        // It gets the full actions map and the onHide callback.
        RelationshipActionsDropdown(
          playerId = relationshipInfo.playerId,
          actions = actions,
          menuActions = relationshipActionOrSeparators,
          uiEventHandler = uiEventHandler,
          clEventHandler = clEventHandler,
          appView = appViewForRelationship(relationshipInfo.relationship),
          modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .withTestTag("test_tag_manage_relationship_bottom_sheet_dropdown"),
          onHide = onHide
        )
      }
    }
  }
}

/**
 * Only footer actions get a label here; a null label means no button is built for that action.
 */
private fun SocialAction.actionLabel(context: Context): String? = when (this) {
  SocialAction.INVITE -> context.getString(R.string.social_player_card_send_friend_request_cta_button)
  SocialAction.ACCEPT_INVITE -> context.getString(R.string.social_accept_request_cta)
  SocialAction.DECLINE_INVITE -> context.getString(R.string.social_dismiss_request_cta)
  SocialAction.INVITE_SENT -> context.getString(R.string.social_player_card_player_sent_request)
  SocialAction.UNBLOCK -> context.getString(R.string.social_unblock_player_cta)
  SocialAction.BLOCK,
  SocialAction.REPORT,
  SocialAction.REMOVE_FRIEND -> null
}

/**
 * INVITE_SENT has a label but no metric, so its footer button is shown yet never enabled;
 * dropdown-only actions return null and build their own events in RelationshipContent.
 */
private fun SocialAction.actionMetric(playerId: String): RelationshipUiEvent? = when (this) {
  SocialAction.INVITE -> RelationshipUiEvent.SendInvite(playerId)
  SocialAction.ACCEPT_INVITE -> RelationshipUiEvent.AcceptInvite(playerId)
  SocialAction.DECLINE_INVITE -> RelationshipUiEvent.DeclineInvite(playerId)
  SocialAction.INVITE_SENT -> null
  SocialAction.UNBLOCK -> RelationshipUiEvent.Unblock(playerId)
  SocialAction.BLOCK,
  SocialAction.REPORT,
  SocialAction.REMOVE_FRIEND -> null
}
