/*
 * Draws a centered moderation dialog card whose content comes entirely from a ModerationViewModel.
 * ModerationScreen collects four of the model's state flows with lifecycle awareness, so the card
 * recomposes whenever the texts, buttons, logo or primary-action progress change. Content runs top
 * to bottom: a brand logo, three centered texts resolved from string resource ids, then
 * ModerationButtons, which turns ButtonInfo and PrimaryActionStatus into a brand primary button
 * and an optional tertiary one. The status text may embed a Date, formatted for the device locale
 * by the extension at the end.
 */
package com.netflix.mediaclient.ui.moderation

import android.icu.text.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.image.RemoteImage
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.titleStyle
import com.netflix.hawkins.consumer.tokens.typography.bodyStyle
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.color.bodyText
import com.netflix.hawkins.consumer.tokens.color.titleText
import com.netflix.hawkins.consumer.tokens.color.dialogBackground
import com.netflix.mediaclient.ui.common.compose.ActionButton
import com.netflix.mediaclient.ui.common.compose.ActionButtonProperties
import com.netflix.mediaclient.util.l10n.getLocale
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import java.util.Date
import java.util.Locale

/**
 * The caller's modifier is applied to the outer full-screen Box, not to the card Column.
 */
@Composable
fun ModerationScreen(
    model: ModerationViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates arriving while the screen is hidden do not recompose it.
    val messageInfo = model.messageInfo.collectAsStateWithLifecycle()
    val buttonInfo = model.buttonInfo.collectAsStateWithLifecycle()
    // Holds the url handed to RemoteImage; a null value selects the bundled drawable logo instead.
    val gamesLogoResource = model.gamesLogoState.collectAsStateWithLifecycle()
    // Used only by ModerationButtons to drive the primary button's loading and done indicators.
    val primaryActionStatus = model.primaryActionStatus.collectAsStateWithLifecycle()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Modifier order sets the width: widthIn first caps the constraint at 740dp, then
        // fillMaxWidth takes 90% of that capped width. A 400dp parent gives 360dp, and a 1000dp
        // parent is capped to 740dp and gives 666dp. The background follows verticalScroll, so it
        // scrolls with the content. The 16/24dp padding sits inside the background, and the dialog
        // semantics mark the card as a dialog for accessibility services.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 0.dp, vertical = 12.dp)
                    .widthIn(max = 740.dp)
                    .fillMaxWidth(0.9f)
                    .verticalScroll(rememberScrollState())
                    .background(
                        resolveColor(Token.Color.dialogBackground()),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .semantics { dialog() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remote logo when available, bundled logo otherwise
            gamesLogoResource.value?.let {
                // Both branches use a 31dp height with FillHeight scaling, so the spacing below
                // stays the same whichever logo is drawn.
                RemoteImage(
                    url = it,
                    contentDescription = stringResource(R.string.netflix_games_brand_logo_a11y),
                    modifier = Modifier.height(height = 31.dp),
                    contentScale = ContentScale.FillHeight
                )
            } ?: Image(
                painter = painterResource(id = R.drawable.ic_logo_netflix_games),
                contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
                modifier = Modifier.height(height = 31.dp),
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The test tag lets UI tests find the title text.
            HawkinsText(
                text = stringResource(id = messageInfo.value.titleId),
                modifier =
                    Modifier.withTestTag(
                        "TEST_TAG_MODERATION_SCREEN_TITLE"
                    ),
                color = resolveColor(Token.Color.titleText()),
                style =
                    Token.Typography
                        .titleStyle(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Non-null only when the model supplies a statusParameter. The status resource is then
            // formatted with that Date, rendered by formattedString in the locale of the current
            // context.
            val resolvedStringWithParams =
                messageInfo.value.statusParameter?.let { param ->
                    stringResource(
                        id = messageInfo.value.statusId,
                        param.formattedString(LocalContext.current.getLocale())
                    )
                }
            // Falls back to the plain status string when there is no parameter to format.
            HawkinsText(
                text = resolvedStringWithParams ?: stringResource(id = messageInfo.value.statusId),
                modifier =
                    Modifier.withTestTag(
                        "TEST_TAG_MODERATION_SCREEN_BODY"
                    ),
                color = resolveColor(Token.Color.bodyText()),
                style =
                    Token.Typography
                        .bodyStyle(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Uses the same body color and style as the status text.
            HawkinsText(
                text = stringResource(id = messageInfo.value.explanationId),
                modifier =
                    Modifier.withTestTag(
                        "TEST_TAG_MODERATION_SCREEN_EXPLANATION"
                    ),
                color = resolveColor(Token.Color.bodyText()),
                style =
                    Token.Typography
                        .bodyStyle(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Dismiss always passes false to the model's handler; the flag's meaning is up to the
            // handler.
            ModerationButtons(
                primaryActionStatus.value,
                buttonInfo.value,
                onDismiss = { model.handler.dismiss(false) }
            )
        }
    }
}

/**
 * Stacks the buttons full-width in a start-aligned column.
 */
@Composable
private fun ModerationButtons(
    status: ModerationViewModel.PrimaryActionStatus,
    info: ModerationViewModel.ButtonInfo,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Running shows the loader and Success shows the done state; any other status shows
        // neither. dismissFeedback is wired to the screen's dismiss callback, so the button's
        // feedback can close the screen.
        ActionButton(
            text = stringResource(id = info.primary.titleId),
            onClick = info.primary.action,
            modifier = Modifier.fillMaxWidth(),
            hawkinsButtonType = HawkinsButtonType.Brand,
            showLoading = status == ModerationViewModel.PrimaryActionStatus.Running,
            showDone = status == ModerationViewModel.PrimaryActionStatus.Success,
            analyticsTag = "TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON",
            properties = ActionButtonProperties(autoHide = true, renotify = true),
            dismissFeedback = onDismiss
        )
        // A null secondary adds neither the spacer nor the button, so the column ends at the
        // primary button.
        info.secondary?.let { action ->
            Spacer(modifier = Modifier.height(8.dp))
            // The secondary action runs its own callback directly, with no loading or done state.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = stringResource(id = action.titleId),
                onClick = action.action,
                modifier =
                    Modifier.fillMaxWidth().withTestTag(
                        "TEST_TAG_MODERATION_SCREEN_SECONDARY_BUTTON"
                    )
            )
        }
    }
}

// Long date with short time
fun Date.formattedString(
    locale: Locale
): String = DateFormat.getDateTimeInstance(1, 3, locale).format(this)
