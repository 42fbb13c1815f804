/*
 * Renders one row of a price-change card from a PriceChange model. The public composable applies
 * the model's style and optional accessibility description to the row modifier, then chooses a
 * layout. With both a label and a value, the two go through LabelValueMeasurePolicy, tagged by
 * LayoutId. With only one, that part is drawn alone with padding. LabelContent splits the first
 * sub tag of a formatted label into a separately styled suffix, and ValueContent draws single
 * values or a leading text with an indicator icon plus a trailing text. Plain labels, single
 * values and composite values draw nothing when a text they need is null.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.PriceChange
import com.netflix.clcs.modifiers.applyStyle
import com.netflix.hawkins.consumer.component.emphasis.Emphasis
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.CLUtils
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.PriceChangeIndicator
import com.netflix.hawkins.consumer.icons.iconPainter
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf

/**
 * Base size of the indicator icon before font scaling; at fontScale 1.5 it becomes 24.dp.
 */
private val IconSize = 16.dp
private val SmallSpacing = 4.dp
/**
 * Internal because LabelValueMeasurePolicy uses it as the gap between label and value; it also
 * pads the empty side when only one part is shown.
 */
internal val LabelValueSpacing = 20.dp

/**
 * Non-greedy and case-insensitive, so the nearest closing tag ends the match and <SUB> matches
 * too; without DOT_MATCHES_ALL the dot stops at line breaks, so a sub part that spans lines is not
 * found.
 */
private val SubTagRegex = "<sub>(.*?)</sub>".toRegex(RegexOption.IGNORE_CASE)

/**
 * Shows a label and a value on one line when both fit, else stacked. When only one of them is present,
 * it is padded on the side of the missing one.
 */
@Composable
fun ClcsPriceChangeCardRow(
    priceChange: PriceChange,
    metrics: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    val rowModifier = modifier
        .applyStyle(priceChange.style())
        .run {
            // With no description the elvis falls back to the styled modifier unchanged, so no
            // semantics are added.
            priceChange.contentDescription()?.let { description ->
                semantics { contentDescription = description }
            } ?: this
        }
    val label = priceChange.label()
    val value = priceChange.value()
    // Only this branch uses the custom layout, whose policy fails if either layout id is missing.
    if (label != null && value != null) {
        Layout(
            modifier = rowModifier,
            measurePolicy = remember { LabelValueMeasurePolicy },
            content = {
                LabelContent(
                    label,
                    metrics,
                    Modifier.layoutId(LayoutId.Label),
                )
                ValueContent(
                    value,
                    metrics,
                    Modifier.layoutId(LayoutId.Value),
                )
            },
        )
    } else if (label != null) {
        // The padding reserves the gap where the missing part would sit: end for a lone label,
        // start for a lone value.
        LabelContent(label, metrics, rowModifier.padding(end = LabelValueSpacing))
    } else if (value != null) {
        ValueContent(value, metrics, rowModifier.padding(start = LabelValueSpacing))
    }
}

@Composable
private fun LabelContent(label: PriceChange.Label, metrics: DeviceBatteryMetrics, modifier: Modifier = Modifier) {
    when (label) {
        is PriceChange.Label.Formatted -> {
            // Keyed on the raw text, so the regex split reruns only when that text changes, not on
            // every recomposition.
            val (mainText, suffixText) = remember(label.content().text()) {
                label.content().text().splitSubText()
            }
            // The suffix carries its own typography and color as a span, while the whole string
            // takes the content typography and color passed below.
            val annotatedString = rememberCombinedAnnotatedString(
                text = mainText,
                subText = suffixText,
                subTextStyle = textStyleOf(label.suffixTypo()).toSpanStyle()
                    .copy(color = colorOf(label.suffixColor())),
            )

            HawkinsText(
                text = annotatedString,
                typography = label.content().typo(),
                color = label.content().color(),
                modifier = modifier,
            )
        }
        is PriceChange.Label.Plain -> {
            // Returning on null text exits LabelContent, so a plain label without text draws
            // nothing, while a formatted label with null text still draws an empty string.
            ClcsText(
                "CLCSPriceChangeCardRow",
                label.content().text() ?: return,
                label.content().color(),
                label.content().typo(),
                Emphasis.Secondary,
                metrics,
                modifier,
            )
        }
    }
}

@Composable
private fun ValueContent(value: PriceChange.Value, metrics: DeviceBatteryMetrics, modifier: Modifier = Modifier) {
    when (value) {
        is PriceChange.Value.Single -> {
            ClcsText(
                "CLCSPriceChangeCardRow",
                value.content().text() ?: return,
                value.content().color(),
                value.content().typo(),
                Emphasis.Secondary,
                metrics,
                modifier,
            )
        }

        is PriceChange.Value.Composite -> {
            // A composite value needs both texts; if either is null the whole value is skipped.
            val leadingText = value.leading().text() ?: return
            val trailingText = value.trailing().text() ?: return
            // End alignment packs items toward the end; when the leading group and the trailing
            // text do not fit on one line, the trailing text wraps below.
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(SmallSpacing, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(SmallSpacing),
            ) {
                // Keeps the leading text and its icon in one item so they never wrap apart.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(SmallSpacing)) {
                    ClcsText(
                        "CLCSPriceChangeCardRow",
                        leadingText,
                        value.leading().color(),
                        value.leading().typo(),
                        Emphasis.Secondary,
                        metrics,
                    )

                    // The icon follows the user's font scale.
                    val iconSize = IconSize * LocalDensity.current.fontScale
                    val icon = iconPainter(HawkinsIcon.PriceChangeIndicator, CLUtils.Small)
                    // Decorative, so no content description; the tint reuses the leading text's
                    // color.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize),
                        tint = colorOf(value.leading().color()),
                    )
                }

                ClcsText(
                    "CLCSPriceChangeCardRow",
                    trailingText,
                    value.trailing().color(),
                    value.trailing().typo(),
                    Emphasis.Secondary,
                    metrics,
                )
            }
        }
    }
}

/** Splits off the first `<sub>...</sub>` part of the text as a separate suffix. */
private fun String?.splitSubText(): Pair<String?, String?> {
    // Null input gives two nulls, which rememberCombinedAnnotatedString turns into an empty
    // string.
    if (this == null) return Pair(null, null)
    val subTextResult = SubTagRegex.find(this) ?: return Pair(this, null)

    // Example: "Now $9<sub>/mo</sub> total" gives main "Now $9 total" and sub "/mo"; any later sub
    // tags stay in the main text and go through fromHtml.
    val mainText = this.removeRange(subTextResult.range)
    val subText = subTextResult.groupValues[1]
    return Pair(mainText, subText)
}

@Composable
private fun rememberCombinedAnnotatedString(
    text: String?,
    subText: String?,
    subTextStyle: SpanStyle,
): AnnotatedString {
    // All three inputs are keys, so a new text or style rebuilds the string; both parts are parsed
    // as HTML, so supported tags in them become spans.
    return remember(text, subText, subTextStyle) {
        buildAnnotatedString {
            if (text != null) {
                append(AnnotatedString.fromHtml(text))
            }
            if (subText != null) {
                // The suffix span is appended after the main text, wherever the tag stood in the
                // source.
                withStyle(subTextStyle) {
                    append(AnnotatedString.fromHtml(subText))
                }
            }
        }
    }
}
