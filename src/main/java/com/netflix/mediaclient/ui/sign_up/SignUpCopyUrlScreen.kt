/*
 * Renders a sign-up follow-up screen that shows a link the user can copy or follow, or lets them
 * put it off. The view-model overload collects the model's state flows and passes plain values and
 * callbacks to the stateless overload. That overload shows a loader while loading and otherwise
 * animates in CopyUrlContent, which builds a card from the CopyLinkUiModel strings and the current
 * link. Copying and deferring each record a Navigate action through Logger.INSTANCE before acting,
 * and copying writes the link to the system clipboard.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.border
import com.netflix.hawkins.consumer.tokens.color.icon
import com.netflix.hawkins.consumer.tokens.color.onSurface
import com.netflix.hawkins.consumer.tokens.color.onSurfaceVariant
import com.netflix.hawkins.consumer.tokens.color.surface
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusMedium
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.label
import com.netflix.hawkins.consumer.tokens.typography.title
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.withTestTag
import kotlinx.collections.immutable.ImmutableList

/**
 * Tags attached through withTestTag so tests can find these nodes; the two loader tags mark
 * different loaders, one for the whole screen and one for the link box.
 */
const val TEST_TAG_SIGN_UP_DISMISS_BUTTON = "sign_up_copy_url_dismiss_button"
const val TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN = "sign_up_copy_url_scrollable_column"
const val TEST_TAG_COPY_URL_STRINGS_LOADING = "TEST_TAG_SHOWING_COPY_URL_LOADER"
const val TEST_TAG_COPY_URL_LINK_LOADING = "TEST_TAG_SHOWING_COPY_URL_LINK_LOADER"
const val TEST_TAG_COPY_URL_BUTTON = "copy_url_button"

/**
 * Adapts the view model to the stateless overload. The close action is wired to onSignOutClick,
 * and a tap on the link is wired to onLinkClicked.
 */
@Composable
fun SignUpCopyUrlScreen(
    values: PaddingValues,
    model: SignUpCopyUrlViewModel,
) {
    // These two flags are read directly rather than collected, while the three values below are
    // collected as Compose state so that each emission recomposes the screen.
    val canCopyUrl = model.canCopyUrl
    val canFollowLinks = model.canFollowLinks
    val copyUrl by model.copyUrl.collectAsState()
    val uiModel by model.uiModel.collectAsState()
    val isLoading by model.loadingUiModel.collectAsState()
    SignUpCopyUrlScreen(
        onDoItLater = model::onDoItLaterClick,
        onClose = model::onSignOutClick,
        onCopyLink = model::onLinkClicked,
        canCopyUrl = canCopyUrl,
        canFollowLinks = canFollowLinks,
        copyUrl = copyUrl,
        uiModel = uiModel,
        isLoading = isLoading,
        values = values,
    )
}

/**
 * Takes all state as parameters, so it can be driven without a view model. The loader and the card
 * depend only on isLoading.
 */
@Composable
fun SignUpCopyUrlScreen(
    onDoItLater: () -> Unit,
    onClose: () -> Unit,
    onCopyLink: () -> Unit,
    canCopyUrl: Boolean,
    canFollowLinks: Boolean,
    copyUrl: String?,
    uiModel: CopyLinkUiModel,
    isLoading: Boolean,
    values: PaddingValues,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(values),
        contentAlignment = Alignment.Center,
    ) {
        // When isLoading turns true the loader appears at once, while AnimatedVisibility keeps the
        // card on screen until its fade-out ends, so both can show briefly.
        if (isLoading) {
            HawkinsLoader(modifier = Modifier.withTestTag(TEST_TAG_COPY_URL_LINK_LOADING))
        }
        AnimatedVisibility(
            visible = !isLoading,
            enter = fadeIn() + scaleIn(initialScale = 0.9f),
            exit = fadeOut(),
        ) {
            CopyUrlContent(
                onDoItLater = onDoItLater,
                onClose = onClose,
                onCopyLink = onCopyLink,
                canCopyUrl = canCopyUrl,
                canFollowLinks = canFollowLinks,
                copyUrl = copyUrl,
                uiModel = uiModel,
                modifier = Modifier.widthIn(max = 500.dp)
            )
        }
    }
}

@Composable
private fun CopyUrlContent(
    onDoItLater: () -> Unit,
    onClose: () -> Unit,
    onCopyLink: () -> Unit,
    canCopyUrl: Boolean,
    canFollowLinks: Boolean,
    copyUrl: String?,
    uiModel: CopyLinkUiModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Modifier order matters here. Scrolling wraps everything after it, so the outer 20/12dp
    // margin scrolls with the card. The shadow and background share the 16dp rounded shape and are
    // drawn inside that margin. The final 16dp padding insets the content inside the card.
    Column(
        modifier = modifier
            .withTestTag(TEST_TAG_SIGN_UP_SCROLLABLE_COLUMN)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(16.dp),
            )
            .background(
                color = Token.Color.surface.toColor(),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's close action is onClose, which the view-model overload maps to sign-out,
        // and it is labelled with the signOut string.
        NetflixDialogHeader(onClose, uiModel.signOut.resolve())
        Column(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(20.dp))

            HawkinsText(
                text = uiModel.title.resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = Token.Color.onSurface,
                typography = Token.Typography.title(),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(20.dp))

            DescriptionText(uiModel.description.resolve())

            Spacer(Modifier.height(16.dp))
            FeatureList(uiModel.features)
            Spacer(Modifier.height(32.dp))
            HawkinsText(
                text = uiModel.copyLinkInstruction.resolve(),
                modifier = Modifier.fillMaxWidth(),
                color = Token.Color.onSurfaceVariant,
                typography = Token.Typography.label(),
            )

            Spacer(Modifier.height(4.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = Token.Color.border.toColor(),
                            shape = RoundedCornerShape(BorderRadiusMedium.toDp())
                        )
                        .padding(12.dp)
                        .animateContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows an empty string while the link is null. The tap has no ripple and is
                    // enabled only when links may be followed and the link is non-blank. One line
                    // keeps a long link from growing the box.
                    HawkinsText(
                        text = copyUrl ?: "",
                        modifier = Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            enabled = canFollowLinks && !copyUrl.isNullOrBlank(),
                            onClick = onCopyLink
                        ),
                        maxLines = 1,
                    )
                    // The small loader appears only for a null link; a blank non-null link shows
                    // neither the loader nor tappable text.
                    if (copyUrl == null) {
                        HawkinsLoader(Modifier.size(24.dp).withTestTag(TEST_TAG_COPY_URL_STRINGS_LOADING))
                    }
                }
                Spacer(Modifier.size(8.dp))

                // Depends only on the link being non-null, not on it being non-blank, so a blank
                // link still enables copying.
                val copyButtonEnabled = canCopyUrl && copyUrl != null
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    text = uiModel.copyLink.resolve(),
                    onClick = { copyToClipboard(context, copyUrl) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag(TEST_TAG_COPY_URL_BUTTON),
                    enabled = copyButtonEnabled,
                )
            }

            Spacer(Modifier.height(8.dp))

            // Always enabled. The click goes through doItLater, so the event is logged before the
            // callback runs.
            HawkinsButton(
                type = HawkinsButtonType.Tertiary,
                text = uiModel.doItLater.resolve(),
                onClick = { doItLater(onDoItLater) },
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag(TEST_TAG_SIGN_UP_DISMISS_BUTTON),
            )
        }
    }
}

@Composable
private fun DescriptionText(text: String) {
    HawkinsText(
        text = text,
        color = Token.Color.onSurfaceVariant,
        typography = Token.Typography.body(),
        textAlign = TextAlign.Center,
    )
}

/**
 * Lays out one row per pair, with its icon beside its resolved text, 16dp apart. The icon gets a
 * null content description, and the text is capped at 280dp so long lines wrap.
 */
@Composable
private fun FeatureList(features: ImmutableList<Pair<HawkinsIcon, FallbackString>>) {
    val maxTextWidth = 280.dp
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        features.forEach { (icon, string) ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                HawkinsIconView(icon, null, tint = Token.Color.icon.toColor())
                HawkinsText(
                    text = string.resolve(),
                    modifier = Modifier.widthIn(max = maxTextWidth),
                    color = Token.Color.onSurfaceVariant,
                    typography = Token.Typography.body(),
                )
            }
        }
    }
}

/**
 * Starts and at once ends a Navigate session from copyLinkButton to finishSignUp, which records
 * the tap as a single action. It then places the link on the clipboard under the label "link",
 * with a null link becoming an empty string.
 */
private fun copyToClipboard(context: Context, text: String?) {
    val logger = Logger.INSTANCE
    logger.endSession(
        logger.startSession(
            Navigate(
                AppView.copyLinkButton,
                AppView.finishSignUp,
                null,
                null
            )
        )
    )
    // If the clipboard service cannot be obtained the safe call skips the copy, with no error
    // shown.
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    clipboardManager?.setPrimaryClip(
        ClipData.newPlainText("link", text ?: "").apply {
            // The link is explicitly marked as not sensitive so the clipboard preview may show it.
            description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false)
            }
        }
    )
}

/**
 * Logs a Navigate action from doItLaterButton to finishSignUp in the same start-then-end form as
 * copyToClipboard. Only after that does it call onDoItLater, so the event is recorded before the
 * callback can leave the screen.
 */
private fun doItLater(onDoItLater: () -> Unit) {
    val logger = Logger.INSTANCE
    logger.endSession(
        logger.startSession(
            Navigate(
                AppView.doItLaterButton,
                AppView.finishSignUp,
                null,
                null
            )
        )
    )
    onDoItLater()
}
