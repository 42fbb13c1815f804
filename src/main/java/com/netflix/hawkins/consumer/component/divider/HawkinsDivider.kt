package com.netflix.hawkins.consumer.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.netflix.hawkins.consumer.component.appearance.Emphasis
import com.netflix.hawkins.consumer.component.appearance.Orientation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.dividerTheme
import com.netflix.hawkins.modifier.withHawkinsDefaults as hawkinsDefaults

/**
 * A basic DividerLine which emphasizes separation via a single line.
 *
 * @param modifier Optional modifier that will be applied to the DividerLine's layout
 * @param orientation The layout axis for the DividerLine. See [Orientation]
 * @param emphasis The amount of contrast/visual prominence of the DividerLine. See [Emphasis]
 * @param metrics The [HawkinsTheme.Divider] token object for the [HawkinsDivider]'s theming
 *        properties
 *
 */
@Composable
fun DividerLine(
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    emphasis: Emphasis = Emphasis.High,
    metrics: HawkinsTheme.Divider = HawkinsThemeDefaults.dividerTheme(),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // High emphasis uses the min colour token and Low uses the weak one. This mapping is the
        // only way emphasis changes the line.
        val dividerColor =
                when (emphasis) {
                    Emphasis.High -> metrics.colors.borderHigh
                    Emphasis.Low -> metrics.colors.borderLow
                }
        // This chain starts from a fresh Modifier, so the caller's modifier only sizes the outer
        // Box. The line is centred within that Box.
        val alignedMod = Modifier.hawkinsDefaults().align(Alignment.Center)
        val sizeMod =
                when (orientation) {
                    // Width fills the container while the thickness token sets the height. The
                    // vertical branch swaps the two.
                    Orientation.Horizontal ->
                        alignedMod
                                .fillMaxWidth()
                                .height(metrics.dimensions.borderWidth)
                    Orientation.Vertical ->
                        alignedMod
                                .fillMaxHeight()
                                .width(metrics.dimensions.borderWidth)
                }
        // This Box has no content, so its size comes only from sizeMod and its background draws
        // the line.
        Box(
                modifier = sizeMod.background(dividerColor),
        )
    }
}

/**
 * A DividerLine which utilizes a text parameter to emphasize grouping by drawing two lines around
 * the text.
 *
 * @param text The text that is passed in between the divider lines
 * @param modifier Optional modifier that will be applied to the DividerLine's layout
 * @param orientation The layout axis for the DividerLine. See [Orientation]
 * @param emphasis The amount of contrast/visual prominence of the DividerLine. See [Emphasis]
 * @param metrics The [HawkinsTheme.Divider] token object for the [HawkinsDivider]'s theming
 *        properties
 *
 */
@Composable
fun HawkinsDivider(
    text: String,
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    emphasis: Emphasis = Emphasis.High,
    metrics: HawkinsTheme.Divider = HawkinsThemeDefaults.dividerTheme(),
) {
    when (orientation) {
        Orientation.Horizontal ->
                Row(
                        modifier = modifier.semantics(mergeDescendants = true) { heading() },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                ) {

                    // The text is measured first, then the two weighted lines split the space left
                    // over equally, so the text stays centred. In a 300dp row with 100dp of text,
                    // each slot gets 100dp. The padding sits inside that slot, so with 8dp padding
                    // the drawn line is 92dp.
                    DividerLine(
                            modifier =
                                    Modifier.padding(end = metrics.dimensions.spaceBetween)
                                            .weight(1f)
                                            .align(Alignment.CenterVertically),
                            orientation = orientation,
                            emphasis = emphasis,
                            metrics = metrics,
                    )

                    HawkinsText(
                            text,
                            metrics.colors.foreground,
                            metrics.typographies.text,
                            Modifier.align(Alignment.CenterVertically),
                    )

                    // This must keep the same weight as the first line. If the weights differ, the
                    // text shifts off centre.
                    DividerLine(
                            modifier =
                                    Modifier.padding(start = metrics.dimensions.spaceBetween)
                                            .weight(1f)
                                            .align(Alignment.CenterVertically),
                            orientation = orientation,
                            emphasis = emphasis,
                            metrics = metrics,
                    )
                }
        Orientation.Vertical ->
                Column(
                        modifier = modifier.semantics(mergeDescendants = true) { heading() },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                ) {

                    // The vertical layout reuses the horizontal padding token for the gap above
                    // and below the text.
                    DividerLine(
                            modifier =
                                    Modifier.padding(bottom = metrics.dimensions.spaceBetween)
                                            .weight(1f)
                                            .align(Alignment.CenterHorizontally),
                            orientation = orientation,
                            emphasis = emphasis,
                            metrics = metrics,
                    )

                    HawkinsText(
                            text,
                            metrics.colors.foreground,
                            metrics.typographies.text,
                            Modifier.align(Alignment.CenterHorizontally),
                    )

                    DividerLine(
                            modifier =
                                    Modifier.padding(top = metrics.dimensions.spaceBetween)
                                            .weight(1f)
                                            .align(Alignment.CenterHorizontally),
                            orientation = orientation,
                            emphasis = emphasis,
                            metrics = metrics,
                    )
                }
    }
}
