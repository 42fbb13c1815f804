/*
 * Renders a rounded, bordered row that shows one line of text beside a small button, and copies
 * `copyText` to the system clipboard when either the row or the button is tapped.
 * `HawkinsInputCopyLink` builds one remembered `onCopy` lambda and hands it to both click targets.
 * That lambda runs `onCopyLink`, which calls `copyToClipboard` and then calls `onLinkCopied` only
 * when the copy reports success. Colors come from `InputCopyLink` tokens chosen by `enabled` and
 * the current theme mode, while paddings and minimum height are chosen by `size`.
 */
package com.netflix.hawkins.consumer.component.input

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.borderDisabled
import com.netflix.hawkins.consumer.tokens.color.borderEnabled
import com.netflix.hawkins.consumer.tokens.color.container
import com.netflix.hawkins.consumer.tokens.color.textDisabled
import com.netflix.hawkins.consumer.tokens.color.textEnabled
import com.netflix.hawkins.consumer.tokens.compose.LocalThemeMode
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.dimension.paddingEndSmall
import com.netflix.hawkins.consumer.tokens.dimension.paddingEndStandard
import com.netflix.hawkins.consumer.tokens.dimension.paddingStartSmall
import com.netflix.hawkins.consumer.tokens.dimension.paddingStartStandard
import com.netflix.hawkins.consumer.tokens.dimension.paddingVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimension.paddingVerticalStandard
import com.netflix.hawkins.consumer.tokens.dimension.radius
import com.netflix.hawkins.consumer.tokens.dimension.strokeWidth
import com.netflix.nfgsdk.R

/**
 * These token dimensions are converted to `Dp` once, when the file is first loaded, and every
 * instance of the component shares them.
 */
private val cornerRadius = Token.Dimension.InputCopyLink.radius.toDp()

private val borderWidth = Token.Dimension.InputCopyLink.strokeWidth.toDp()

/**
 * Each padding comes as a Small and a Standard pair, and the `Row` picks one of each pair from
 * `size`; this one becomes the start padding.
 */
private val smallHorizontalPadding = Token.Dimension.InputCopyLink.paddingStartSmall.toDp()

private val standardHorizontalPadding = Token.Dimension.InputCopyLink.paddingStartStandard.toDp()

/**
 * Despite its name, this pair supplies the `Row`'s end padding, not its top or bottom.
 */
private val smallVerticalPadding = Token.Dimension.InputCopyLink.paddingEndSmall.toDp()

private val standardVerticalPadding = Token.Dimension.InputCopyLink.paddingEndStandard.toDp()

/**
 * This pair is used for both the top and the bottom padding of the `Row`.
 */
private val smallIconPadding = Token.Dimension.InputCopyLink.paddingVerticalSmall.toDp()

private val standardIconPadding = Token.Dimension.InputCopyLink.paddingVerticalStandard.toDp()

/**
 * This fixed gap sits between the text and the button, set through `Arrangement.spacedBy`.
 */
private val iconSpacing: Dp = 4.dp

@Composable
fun HawkinsInputCopyLink(
    text: String,
    copyText: String,
    onLinkCopied: () -> Unit,
    modifier: Modifier = Modifier,
    size: InputCopyLinkSize = InputCopyLinkSize.Standard,
    buttonLabel: String? = null,
    buttonType: HawkinsButtonType = HawkinsButtonType.Secondary,
    enabled: Boolean = true,
) {
    val textColor = if (enabled) Token.Color.InputCopyLink.textEnabled else Token.Color.InputCopyLink.textDisabled
    // The background is chosen from the pair (theme mode, enabled). Dark mode uses fixed colors:
    // for example, Dark with `enabled` false gives `Color(0x33161616)`. Light mode and any other
    // mode fall back to the `container` token.
    val backgroundColor = when (LocalThemeMode.current to enabled) {
        ThemeMode.Dark to true -> Color(0xB3161616)
        ThemeMode.Dark to false -> Color(0x33161616)
        ThemeMode.Light to true -> Token.Color.InputCopyLink.container.toComposeColor()
        ThemeMode.Light to false -> Token.Color.InputCopyLink.container.toComposeColor()
        else -> Token.Color.InputCopyLink.container.toComposeColor()
    }
    val borderColor = if (enabled) {
        Token.Color.InputCopyLink.borderEnabled.toComposeColor()
    } else {
        Token.Color.InputCopyLink.borderDisabled.toComposeColor()
    }
    val context = LocalContext.current
    // The lambda is keyed on `copyText`, `context` and `onLinkCopied`, so it is rebuilt whenever
    // any of them changes and a tap never copies text from an earlier composition.
    val onCopy = remember(copyText, context, onLinkCopied) {
        { onCopyLink(context, copyText, onLinkCopied) }
    }
    // An explicit `buttonLabel` wins; when it is null, the default string resource is used. The
    // same label also serves as the container's `onClickLabel`.
    val label = buttonLabel ?: stringResource(R.string.input_copy_link_copy_cta_default)
    val shape = RoundedCornerShape(cornerRadius)
    // Small gives a 48dp minimum height; Standard, or any other value, gives 56dp.
    val minHeight = if (size == InputCopyLinkSize.Small) 48.dp else 56.dp
    // `clip` comes first, so the background and the click indication, which are drawn after it,
    // stay inside the rounded corners. The border is drawn with the same shape.
    val containerModifier = modifier
        .clip(shape)
        .background(backgroundColor)
        .border(BorderStroke(borderWidth, borderColor), shape)
        .defaultMinSize(minHeight = minHeight)
        .clickable(enabled = enabled, onClickLabel = label, onClick = remember(onCopy) { { onCopy() } })
    Box(modifier = containerModifier) {
        // Every padding side switches between its Small and Standard value on the same `size`
        // check.
        Row(
            modifier = Modifier.padding(
                start = if (size == InputCopyLinkSize.Small) smallHorizontalPadding else standardHorizontalPadding,
                top = if (size == InputCopyLinkSize.Small) smallIconPadding else standardIconPadding,
                end = if (size == InputCopyLinkSize.Small) smallVerticalPadding else standardVerticalPadding,
                bottom = if (size == InputCopyLinkSize.Small) smallIconPadding else standardIconPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(iconSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weights 2 and 1, the text takes two thirds of the width left after spacing, and
            // the button takes one third.
            HawkinsText(
                text = text,
                modifier = Modifier.weight(2f),
                color = textColor,
                maxLines = 1,
            )
            // The container carries the click label, so the button's own semantics are cleared.
            HawkinsButton(
                type = buttonType.toButtonVariant(),
                text = label,
                onClick = onCopy,
                modifier = Modifier.weight(1f).clearAndSetSemantics { },
                size = HawkinsButtonSize.Small,
                enabled = enabled,
            )
        }
    }
}

/**
 * `onCopied` fires only when `copyToClipboard` returns true, so a failed copy produces no
 * callback.
 */
private fun onCopyLink(
    context: Context,
    text: String,
    onCopied: () -> Unit,
) {
    if (copyToClipboard(context, text)) {
        onCopied()
    }
}

private fun copyToClipboard(context: Context, text: String): Boolean {
    // When no clipboard service is available, the function returns false before building the clip.
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return false
    // "link" is only the clip's label; the clip's content is `text` as plain text.
    val clip = ClipData.newPlainText("link", text)
    // Marks the copied link as not sensitive.
    clip.description.extras =
        PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false)
        }
    // A `NullPointerException` from `setPrimaryClip` is turned into a false result; any other
    // exception passes on to the caller.
    return try {
        clipboard.setPrimaryClip(clip)
        true
    } catch (e: NullPointerException) {
        false
    }
}
