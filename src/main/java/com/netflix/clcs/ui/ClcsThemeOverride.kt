/*
 * Renders server-described content under a per-instance theme override. ClcsThemeOverride decides
 * whether to wrap everything in a Hawkins theme taken from the override's appearance.
 * OverriddenContent then replaces matching color and dimension tokens and draws the override's
 * content inside that scope. The focus key and interaction handler pass through unchanged to
 * ClcsContent.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.netflix.clcs.models.ButtonModel
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.models.ThemeOverride as InterfaceProxyHelper
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.OverrideTokens
import com.netflix.hawkins.consumer.tokens.compose.ProvideHawkinsTheme
import com.netflix.hawkins.consumer.tokens.findColorToken
import com.netflix.hawkins.consumer.tokens.findDimensionToken

@Composable
fun ClcsThemeOverride(
    themeOverride: InterfaceProxyHelper,
    initialFocusKey: String?,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier
) {
    // Both branches pass identical arguments, so appearance only decides whether an extra theme
    // scope surrounds the content.
    if (themeOverride.appearance != null) {
        ProvideHawkinsTheme(
            themeOverride.appearance,
        ) {
            OverriddenContent(themeOverride, initialFocusKey, interactionHandler, modifier)
        }
    } else {
        OverriddenContent(themeOverride, initialFocusKey, interactionHandler, modifier)
    }
}

// Applies the color and dimension token overrides, then renders the content.
@Composable
private fun OverriddenContent(
    themeOverride: InterfaceProxyHelper,
    initialFocusKey: String?,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier
) {
    OverrideTokens(
        {
            themeOverride.colorTokenOverrides.forEach {
                // An override whose design token name matches no known color token is skipped, and
                // the remaining overrides still apply.
                val color = findColorToken(Token.Color, it.designToken) ?: return@forEach
                setColor(color, it.color)
            }
        },
        {
            themeOverride.dimensionTokenOverrides.forEach {
                val dimension = findDimensionToken(Token.Dimension, it.designToken) ?: return@forEach
                // The raw value becomes a Float in dp, so a value of 12 sets the token to 12.dp.
                setDimension(dimension, Dp(it.value.toFloat()))
            }
        },
    ) {
        ClcsContent(
            themeOverride.content,
            initialFocusKey,
            interactionHandler,
            modifier
        )
    }
}

/**
 * A standard primary button labelled Button, with no icon and no press action.
 */
private val previewButtonMetrics = ButtonModel(
    "preview-button",
    label = "Button",
    size = HawkinsButtonSize.Standard,
    type = HawkinsButtonType.Primary,
    icon = null,
    onPress = null,
    disabledUntilExecutable = false,
)
