/*
 * Renders an alert model as a rounded, padded row whose colours come from its emphasis and type,
 * with a type-based icon on the left and a column holding the optional title above content drawn
 * by ClcsContent. The modifier is built up in the order background, border, padding, so the
 * padding sits inside both the fill and the border. The timestamp and interaction handler are not
 * used here and are only passed on to the content.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.clcs.models.AlertModel
import com.netflix.clcs.models.InteractionHandler
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.alertAnnounce
import com.netflix.hawkins.consumer.icons.alertFailure
import com.netflix.hawkins.consumer.icons.alertInfo
import com.netflix.hawkins.consumer.icons.alertSuccess
import com.netflix.hawkins.consumer.icons.alertWarning
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.alertIcon
import com.netflix.hawkins.consumer.tokens.color.backgroundAnnounceHigh
import com.netflix.hawkins.consumer.tokens.color.backgroundAnnounceLow
import com.netflix.hawkins.consumer.tokens.color.backgroundFailureHigh
import com.netflix.hawkins.consumer.tokens.color.backgroundFailureLow
import com.netflix.hawkins.consumer.tokens.color.backgroundInfoHigh
import com.netflix.hawkins.consumer.tokens.color.backgroundInfoLow
import com.netflix.hawkins.consumer.tokens.color.backgroundNeutral
import com.netflix.hawkins.consumer.tokens.color.backgroundSuccessHigh
import com.netflix.hawkins.consumer.tokens.color.backgroundSuccessLow
import com.netflix.hawkins.consumer.tokens.color.backgroundWarningHigh
import com.netflix.hawkins.consumer.tokens.color.backgroundWarningLow
import com.netflix.hawkins.consumer.tokens.color.borderLow
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.alertTitle

/**
 * Displays an [alert] with an optional icon and title above its content.
 */
@Composable
fun ClcsAlert(
    alert: AlertModel,
    timestampMs: String,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // One shape is shared by the background and the border, so the border follows the filled
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)
    // Only low-emphasis alerts get a border
    val borderColor = when (alert.emphasis) {
        // A null colour here makes the border step below get skipped.
        AlertModel.Emphasis.High -> null
        AlertModel.Emphasis.Low -> Token.Color.borderLow
    }
    // The colour depends on both emphasis and type: for example, Low emphasis with the Warning
    // type gives backgroundWarningLow. Any type not listed falls to backgroundNeutral at either
    // emphasis.
    val backgroundColor = when (alert.emphasis) {
        AlertModel.Emphasis.High -> when (alert.type) {
            AlertModel.Type.Announce -> Token.Color.backgroundAnnounceHigh
            AlertModel.Type.Failure -> Token.Color.backgroundFailureHigh
            AlertModel.Type.Success -> Token.Color.backgroundSuccessHigh
            AlertModel.Type.Warning -> Token.Color.backgroundWarningHigh
            AlertModel.Type.Info -> Token.Color.backgroundInfoHigh
            else -> Token.Color.backgroundNeutral
        }
        AlertModel.Emphasis.Low -> when (alert.type) {
            AlertModel.Type.Announce -> Token.Color.backgroundAnnounceLow
            AlertModel.Type.Failure -> Token.Color.backgroundFailureLow
            AlertModel.Type.Success -> Token.Color.backgroundSuccessLow
            AlertModel.Type.Warning -> Token.Color.backgroundWarningLow
            AlertModel.Type.Info -> Token.Color.backgroundInfoLow
            else -> Token.Color.backgroundNeutral
        }
    }
    // The background is applied before the padding, so the colour fills the 16 dp inset as well as
    // the content area.
    var alertModifier = modifier.background(
        color = backgroundColor.toComposeColor(),
        shape = shape
    )
    if (borderColor != null) {
        // The border is added after the background and before the padding, so it is drawn 1 dp
        // wide on the outer edge of the filled shape.
        alertModifier = alertModifier.border(
            width = 1.dp,
            color = borderColor.toComposeColor(),
            shape = shape
        )
    }
    // Padding comes last in the chain, so it insets the children within both the background and
    // the border.
    alertModifier = alertModifier.padding(
        horizontal = 16.dp,
        vertical = 16.dp
    )
    // Children align to the top by default; the icon below overrides this for itself.
    Row(
        modifier = alertModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // This uses the same type mapping as the background. A type not listed gives no icon,
        // which also removes the spacer.
        val icon = when (alert.type) {
            AlertModel.Type.Announce -> HawkinsIcon.alertAnnounce
            AlertModel.Type.Failure -> HawkinsIcon.alertFailure
            AlertModel.Type.Success -> HawkinsIcon.alertSuccess
            AlertModel.Type.Warning -> HawkinsIcon.alertWarning
            AlertModel.Type.Info -> HawkinsIcon.alertInfo
            else -> null
        }
        if (icon != null) {
            // The icon centres itself vertically within the row, overriding the row's top
            // alignment.
            Icon(
                icon,
                alert.iconContentDescription,
                Modifier.align(Alignment.CenterVertically),
                color = Token.Color.alertIcon
            )
            // The spacer is only added along with an icon, so without one the column starts right
            // at the left padding.
            Spacer(Modifier.width(16.dp))
        }
        // fillMaxWidth takes whatever width is left after the icon and spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without a title, the content starts at the top of the column.
            if (alert.title != null) {
                Text(
                    alert.title,
                    typography = Token.Typography.alertTitle
                )
            }
            // Content rendering and its interactions are handed off, with the timestamp and
            // handler passed through unchanged.
            ClcsContent(alert.content, timestampMs, interactionHandler)
        }
    }
}
