/*
 * Turns an optional numeric error code into a localized title, a message and an optional code
 * line, then shows them in a modal alert dialog with a single OK button. ErrorDialog picks and
 * resolves the string resources. ErrorDialogContent joins the message with any code line and lays
 * out the dialog. The dialog itself calls onDismiss only from the OK button, and the caller
 * decides whether it stays on screen.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.dialogBackground
import com.netflix.hawkins.consumer.tokens.color.bodyText as dialogMessageText
import com.netflix.hawkins.consumer.tokens.color.titleText as dialogTitleText
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.bodyStyle as dialogMessage
import com.netflix.hawkins.consumer.tokens.typography.titleStyle as dialogTitle
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Codes listed below get their own texts and no code line. Any other code, and also null, falls
 * back to the unknown-failure texts. For example, errorCode = -42 shows the unknown-failure title
 * and message plus error_code formatted with -42, while null shows the same texts with no code
 * line.
 */
@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    errorCode: Int? = null,
) {
    // -7: no network; -6112/-6114: the other player's friend limit; -6113/-6111: own friend limit
    val (titleRes, messageRes, codeRes) =
        when (errorCode) {
            -7 ->
                Triple(
                    R.string.error_no_network_title,
                    R.string.error_no_network_message,
                    null,
                )
            -6112, -6114 ->
                Triple(
                    R.string.social_friend_other_player_limit_reach_error_title,
                    R.string.social_friend_other_player_limit_reach_error_description,
                    null,
                )
            -6113, -6111 ->
                Triple(
                    R.string.social_friend_limit_reached_error_title,
                    R.string.social_friend_limit_reached_error_description,
                    null,
                )
            else ->
                Triple(
                    R.string.error_login_failure_unknown_title,
                    R.string.error_login_failure_unknown_message,
                    if (errorCode != null) R.string.error_code else null,
                )
        }
    val title = stringResource(titleRes)
    val message = stringResource(messageRes)
    // codeRes is non-null only in the fallback branch with a non-null errorCode. The errorCode
    // check also lets it pass as a non-null Int into the format arguments.
    val codeSuffix = if (codeRes != null && errorCode != null) stringResource(codeRes, errorCode) else null
    ErrorDialogContent(title, message, codeSuffix, modifier, onDismiss)
}

/**
 * Takes already-resolved strings. The only resource it reads itself is the OK label.
 */
@Composable
private fun ErrorDialogContent(
    title: String,
    message: String,
    codeSuffix: String?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The suffix is appended to the same body text as the message, with CpuMetrics.SEPARATOR
    // between them. It is not shown as a separate element.
    val displayMessage = if (codeSuffix != null) "$message${CpuMetrics.SEPARATOR}$codeSuffix" else message

    // Back press and outside clicks are disabled and onDismissRequest ignores requests, so only
    // the confirm button's onClick leads out. usePlatformDefaultWidth = false lets dialogWidth set
    // the width instead of the platform default.
    AlertDialog(
        onDismissRequest = { },
        modifier = modifier.dialogWidth().wrapContentHeight(),
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        containerColor = Token.Color.dialogBackground().toComposeColor(),
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().withTestTag("test_tag_error_dialog_title"),
                style = Token.Typography.dialogTitle(),
                color = Token.Color.dialogTitleText().toComposeColor(),
                textAlign = TextAlign.Center,
            )
        },
        text = {
            Text(
                text = displayMessage,
                modifier = Modifier.fillMaxWidth().withTestTag("test_tag_error_dialog_desc"),
                style = Token.Typography.dialogMessage(),
                color = Token.Color.dialogMessageText().toComposeColor(),
                textAlign = TextAlign.Center,
            )
        },
        confirmButton = {
            HawkinsButton(
                type = HawkinsButtonType.Brand,
                text = stringResource(R.string.label_ok),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().withTestTag("test_tag_error_dialog_ok"),
            )
        },
    )
}
