/*
 * Draws a button whose label ends with the whole seconds left of a countdown, and whose background
 * fills in proportion to the elapsed time. A frame-clock loop in a LaunchedEffect advances the
 * elapsed milliseconds while initialFocusKey is true. That state survives focus changes and resets
 * only when the duration changes, so losing focus pauses the countdown and regaining it resumes.
 * The default variant only fixes the type to primary.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults

/**
 * A button of [type] showing [text] and the seconds left of a countdown of [hawkinsUnitNumber] seconds;
 * while [initialFocusKey] is true the countdown runs and fills the button from the start edge. The
 * countdown ends on the button; what happens then is the caller's (it shows 0).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HawkinsCountdownButton(
    type: HawkinsButtonType,
    text: String,
    hawkinsUnitNumber: Long,
    initialFocusKey: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: HawkinsButtonSize = HawkinsButtonSize.Standard,
) {
    val theme = HawkinsThemeDefaults.buttonTheme()
    val colors = theme.colors
    // The type's ripple colour doubles as the progress fill drawn behind the label.
    val (container, content, fill) = when (type) {
        HawkinsButtonType.Primary -> Triple(colors.primaryContainer, colors.primaryContent, colors.primaryRipple)
        HawkinsButtonType.Secondary -> Triple(colors.secondaryContainer, colors.secondaryContent, colors.secondaryRipple)
        HawkinsButtonType.Tertiary -> Triple(colors.tertiaryContainer, colors.tertiaryContent, colors.tertiaryRipple)
        HawkinsButtonType.Supplemental -> Triple(colors.supplementalContainer, colors.supplementalContent, colors.supplementalRipple)
        HawkinsButtonType.Brand -> Triple(colors.brandContainer, colors.brandContent, colors.brandRipple)
    }
    // A negative duration counts as zero, so such a button starts finished: the loop never runs,
    // the fill is full and the label shows 0.
    val totalMillis = maxOf(hawkinsUnitNumber, 0L) * 1000
    // Keyed on the duration only, so a change of initialFocusKey keeps the elapsed time, while a
    // new duration starts again from 0.
    var elapsedMillis by remember(hawkinsUnitNumber) { mutableLongStateOf(0L) }
    LaunchedEffect(hawkinsUnitNumber, initialFocusKey) {
        // Frame times, so the countdown follows the clock that draws it and resumes where it stopped.
        val start = withFrameMillis { it } - elapsedMillis
        // The effect restarts on each change of initialFocusKey; while it is false this loop does
        // not run and the elapsed time stays frozen.
        while (initialFocusKey && elapsedMillis < totalMillis) {
            // Clamped so a late frame cannot overshoot; once the elapsed time reaches the total,
            // the loop ends.
            elapsedMillis = minOf(withFrameMillis { it } - start, totalMillis)
        }
    }
    // Rounds up: with 5000 ms total and 4001 ms elapsed, (999 + 999) / 1000 gives 1, so 0 shows
    // only once the countdown has ended.
    val secondsLeft = (totalMillis - elapsedMillis + 999) / 1000
    // A zero-length countdown shows the button fully filled.
    val progress = if (totalMillis > 0) elapsedMillis.toFloat() / totalMillis else 1f
    val dimensions = theme.dimensions
    val (horizontal, top, bottom) = when (buttonSize) {
        HawkinsButtonSize.Small -> Triple(dimensions.smallPaddingHorizontal, dimensions.smallPaddingTop, dimensions.smallPaddingBottom)
        HawkinsButtonSize.Standard -> Triple(dimensions.standardPaddingHorizontal, dimensions.standardPaddingTop, dimensions.standardPaddingBottom)
        HawkinsButtonSize.Large -> Triple(dimensions.largePaddingHorizontal, dimensions.largePaddingTop, dimensions.largePaddingBottom)
    }
    val style = when (buttonSize) {
        HawkinsButtonSize.Small -> theme.typographies.small
        HawkinsButtonSize.Standard -> theme.typographies.standard
        HawkinsButtonSize.Large -> theme.typographies.large
    }
    // Clipping comes before background and drawBehind so the fill stays inside the rounded
    // corners; padding comes last so the fill and the click area cover the whole button.
    Box(
        modifier
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .background(container)
            .drawBehind { drawRect(fill, size = Size(size.width * progress, size.height)) }
            .combinedClickable(onClick = onClick, onLongClick = onLongClick, role = Role.Button)
            .padding(start = horizontal, top = top, end = horizontal, bottom = bottom),
        contentAlignment = Alignment.Center,
    ) {
        // Shows, for example, "Play (3)" with the text passed in and the seconds left.
        HawkinsText(text = "$text ($secondsLeft)", color = content, style = style, textAlign = TextAlign.Center)
    }
}

/** [HawkinsCountdownButton] of the default (primary) type. */
@Composable
fun HawkinsDefaultCountdownButton(
    string: String,
    hawkinsUnitNumber: Long,
    initialFocusKey: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: HawkinsButtonSize = HawkinsButtonSize.Standard,
) = HawkinsCountdownButton(
    HawkinsButtonType.Primary, string, hawkinsUnitNumber, initialFocusKey, onClick, onLongClick, modifier, buttonSize,
)
