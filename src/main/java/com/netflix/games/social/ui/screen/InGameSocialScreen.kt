/*
 * Draws the in-game social panel as a column pinned to the bottom of a full-screen box, driven by
 * the view model's step, player, loading and error flows. The step picks the content: the player
 * card offers actions by relationship, while the block and report steps ask for confirmation and
 * pass the view model a finishOnSuccess flag taken from the override params. Close, cancel and
 * success each either end the panel through close() or return to the card through showStep,
 * depending on those params. With no params, close ends the panel, while cancel and success return
 * to the card. Nothing below the header shows until the player has loaded.
 */
package com.netflix.games.social.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.InGameSocialActivity.EndOfFlowOverrideParams
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel.Step
import com.netflix.nfgsdk.R

/**
 * The in-game social panel at the bottom of the game: the player's card, or the block or report
 * confirmation. With [endFlowOverrideParams] (a confirmation opened on its own) closing, the
 * primary action's success and the secondary action end the panel; on the card they lead back to it.
 */
@Composable
fun InGameSocialScreen(parentVM: InGameSocialViewModel, endFlowOverrideParams: EndOfFlowOverrideParams?) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it comes back.
    val step by parentVM.step.collectAsStateWithLifecycle()
    val player by parentVM.player.collectAsStateWithLifecycle()
    val loading by parentVM.loading.collectAsStateWithLifecycle()
    val error by parentVM.error.collectAsStateWithLifecycle()
    val endFlow = endFlowOverrideParams
    // Cancel ends the panel only when secondaryActionClick is true; with no params, or false, it
    // returns to the card.
    val back = { if (endFlow?.secondaryActionClick == true) parentVM.close() else parentVM.showStep(Step.PLAYER_CARD) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp).testTag("test_tag_in_game_social_panel")) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows the handle, else the id, else an empty string while the player is still
                // null.
                Text(player?.handle ?: player?.id.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                // The != false test ends the panel unless the params set closeClick to false, so
                // with no params closing ends the panel; only a false value leads back to the
                // card.
                TextButton(onClick = { if (endFlow?.closeClick != false) parentVM.close() else parentVM.showStep(Step.PLAYER_CARD) }, modifier = Modifier.testTag("test_tag_close")) { Text("X") }
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("social_error")) }
            // The loader shows next to the content rather than replacing it, so the buttons stay
            // on screen while a call runs.
            if (loading) CircularProgressIndicator()
            val current = player
            // While the player is null (still loading, failed, or the player is acting on
            // themselves), only the header, the error and the loader show.
            if (current != null) when (step) {
                Step.PLAYER_CARD -> {
                    when (current.relationship) {
                        SocialRelationship.CONNECTED -> {
                            Text(stringResource(R.string.social_player_card_friend_title))
                            PanelButton(stringResource(R.string.social_player_card_remove_friend_action)) { parentVM.removeFriend() }
                        }
                        // A mutual invite is offered the same accept action as an incoming one.
                        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
                            PanelButton(stringResource(R.string.social_accept_request_cta)) { parentVM.acceptRequest() }
                        SocialRelationship.BLOCKED -> Text(stringResource(R.string.social_player_card_blocked_player_title))
                        // A request sent is shown, not offered again.
                        SocialRelationship.OUTGOING_INVITE ->
                            PanelButton(stringResource(R.string.social_player_card_player_sent_request), enabled = false) {}
                        else -> PanelButton(stringResource(R.string.social_player_card_send_friend_request_cta_button)) { parentVM.addFriend() }
                    }
                    // A blocked player gets no block button but can still be reported.
                    if (current.relationship != SocialRelationship.BLOCKED) {
                        PanelButton(stringResource(R.string.social_player_card_block_action)) { parentVM.showStep(Step.BLOCK_CONFIRMATION) }
                    }
                    PanelButton(stringResource(R.string.social_player_card_report_action)) { parentVM.showStep(Step.REPORT_CONFIRMATION) }
                }
                Step.BLOCK_CONFIRMATION -> {
                    Text(stringResource(R.string.social_block_player_sheet_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.social_block_sheet_subtitle))
                    // finishOnSuccess is true only when the params set primaryActionSuccess to
                    // true; otherwise a successful block returns to the card.
                    PanelButton(stringResource(R.string.social_block)) { parentVM.block(finishOnSuccess = endFlow?.primaryActionSuccess == true) }
                    PanelButton(stringResource(R.string.social_action_cancel), onClick = back)
                }
                Step.REPORT_CONFIRMATION -> {
                    // A report needs at least one reason and the player's own words.
                    var handle by remember { mutableStateOf(false) }
                    // This state is remembered inside the report branch, so leaving the step and
                    // coming back starts an empty form.
                    var behavior by remember { mutableStateOf(false) }
                    var moreInfo by remember { mutableStateOf("") }
                    Text(stringResource(R.string.social_reporting_sheet_title), style = MaterialTheme.typography.titleMedium)
                    ReportReason(stringResource(R.string.social_reporting_sheet_option_1_inappropriate_handle), handle) { handle = it }
                    ReportReason(stringResource(R.string.social_reporting_sheet_option_2_inappropriate_behavior), behavior) { behavior = it }
                    OutlinedTextField(moreInfo, { moreInfo = it }, Modifier.fillMaxWidth().testTag("test_tag_report_more_info"),
                        placeholder = { Text(stringResource(R.string.social_reporting_sheet_more_info_box_hint)) })
                    Text(stringResource(R.string.social_reporting_sheet_supplemental_text))
                    // The button needs a reason and non-blank text, e.g. the handle reason checked
                    // with only spaces typed stays disabled.
                    PanelButton(stringResource(R.string.social_action_report), enabled = (handle || behavior) && moreInfo.isNotBlank()) {
                        parentVM.report(handle, behavior, moreInfo, finishOnSuccess = endFlow?.primaryActionSuccess == true)
                    }
                    PanelButton(stringResource(R.string.social_action_cancel), onClick = back)
                }
            }
        }
    }
}

/**
 * A full-width panel button whose test tag is built from its shown label, so the tag changes with
 * the label's text.
 */
@Composable
private fun PanelButton(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("test_tag_panel_$label")) { Text(label) }
}

/**
 * A report reason as a checkbox followed by its label; only the checkbox toggles, not the text.
 */
@Composable
private fun ReportReason(label: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox's test tag includes the shown label, e.g. "test_tag_report_reason_"
        // followed by the reason's text.
        Checkbox(checked, onChecked, Modifier.testTag("test_tag_report_reason_$label"))
        Text(label)
    }
}
