/*
 * Draws the design system's buttons with Jetpack Compose Material 3. Each public overload turns
 * its arguments into a body (text or custom content) and optional icon assets and passes them to
 * BasicHawkinsButton. That function picks colours, ripple, border and text style from the
 * ButtonStyle by button type and size, and hands everything to InternalHawkinsButton.
 * InternalHawkinsButton copies the style's dimensions, selects padding for the size, lifts
 * Material's minimum touch size and draws a Material Button. Inside it, a loading indicator can
 * sit over a row of optional icons and the body. Asset draws the icon slots on either side of the
 * body.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicatorVariant
import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.RippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.HawkinsTextAutoSize
import com.netflix.hawkins.consumer.component.text.fallbackAnnotatedString
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.hawkins.modifier.withHawkinsDefaults

public val ButtonFontSize: TextUnit = 12.sp

/**
 * A Hawkins button showing [text].
 *
 * @see HawkinsButtonType
 * @see HawkinsButtonSize
 */
@Composable
public fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonTheme: HawkinsTheme.ButtonStyle = HawkinsThemeDefaults.buttonTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    loading: Boolean = false,
    textAutoSize: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) = BasicHawkinsButton(
    type = type,
    body = HawkinsButtonBody.Text(text, textAutoSize),
    onClick = onClick,
    modifier = modifier,
    buttonTheme = buttonTheme,
    size = size,
    iconBefore = null,
    iconAfter = null,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
)

/** [HawkinsButton] in the button style [metric] (a style built by HawkinsThemeDefaults.buttonMetric). */
@Composable
public fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    metric: HawkinsTheme.ButtonStyle,
) = HawkinsButton(type, text, onClick, modifier, buttonTheme = metric)

/**
 * A Hawkins button showing [text] with the icon [iconBefore] placed before it.
 *
 * @see HawkinsButtonType
 * @see HawkinsButtonSize
 */
@Deprecated("Use `HawkinsButton` with `iconBefore: HawkinsButtonAsset` parameter instead")
@Composable
public fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    iconBefore: HawkinsIcon,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // The theme is always read from the composition here. This overload exposes no loading or
    // auto-size option, so the text never auto-sizes and BasicHawkinsButton's default of not
    // loading applies.
    val buttonTheme = HawkinsThemeDefaults.buttonTheme()
    // The deprecated HawkinsIcon is wrapped by iconAsset, so it reaches the shared path as a
    // HawkinsButtonAsset.Icon, like any new-style icon.
    BasicHawkinsButton(
        type = type,
        body = HawkinsButtonBody.Text(text),
        onClick = onClick,
        modifier = modifier,
        buttonTheme = buttonTheme,
        size = size,
        iconBefore = iconAsset(iconBefore),
        iconAfter = null,
        enabled = enabled,
        interactionSource = interactionSource,
    )
}

/**
 * Wraps [icon] into an asset that can be placed inside a Hawkins button.
 */
public fun iconAsset(icon: HawkinsIcon): HawkinsButtonAsset.Icon = HawkinsButtonAsset.Icon(icon)

/**
 * Resolves every type- and size-dependent visual from buttonTheme and forwards them to
 * InternalHawkinsButton. The theme is wrapped as HawkinsButtonStyle.Themed, so the later dimension
 * lookup reads from the same style as the colours. Every public button entry point in this
 * document funnels through here.
 */
@Composable
private fun BasicHawkinsButton(
    type: HawkinsButtonType,
    body: HawkinsButtonBody,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonTheme: HawkinsTheme.ButtonStyle = HawkinsThemeDefaults.buttonTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    iconBefore: HawkinsButtonAsset? = null,
    iconAfter: HawkinsButtonAsset? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    // Both values are declared without an initial value and assigned exactly once in each branch
    // of the when below. Kotlin accepts this only because the when covers every button type, so
    // adding a type means adding a branch that sets both.
    val colors: ButtonColors
    val ripple: RippleColor

    when (type) {
        HawkinsButtonType.Primary -> {
            // Material Button switches to the disabled pair whenever its enabled flag is false.
            // InternalHawkinsButton passes enabled && !loading, so these disabled colours also
            // show while a button is loading.
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonTheme.colors.primaryContainer,
                contentColor = buttonTheme.colors.primaryContent,
                disabledContainerColor = buttonTheme.colors.primaryDisabledContainer,
                disabledContentColor = buttonTheme.colors.primaryDisabledContent,
            )
            // The ripple colour is not given to Material directly. InternalHawkinsButton turns it
            // into a RippleConfiguration provided through LocalRippleConfiguration.
            ripple = RippleColor(buttonTheme.colors.primaryRipple)
        }

        HawkinsButtonType.Secondary -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonTheme.colors.secondaryContainer,
                contentColor = buttonTheme.colors.secondaryContent,
                disabledContainerColor = buttonTheme.colors.secondaryDisabledContainer,
                disabledContentColor = buttonTheme.colors.secondaryDisabledContent,
            )
            ripple = RippleColor(buttonTheme.colors.secondaryRipple)
        }

        HawkinsButtonType.Tertiary -> {
            // The disabled container reuses tertiaryContainer, so a disabled tertiary button keeps
            // its container colour and only its content colour changes.
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonTheme.colors.tertiaryContainer,
                contentColor = buttonTheme.colors.tertiaryContent,
                disabledContainerColor = buttonTheme.colors.tertiaryContainer,
                disabledContentColor = buttonTheme.colors.tertiaryDisabledContent,
            )
            ripple = RippleColor(buttonTheme.colors.tertiaryRipple)
        }

        HawkinsButtonType.Supplemental -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonTheme.colors.supplementalContainer,
                contentColor = buttonTheme.colors.supplementalContent,
                disabledContainerColor = buttonTheme.colors.supplementalDisabledContainer,
                disabledContentColor = buttonTheme.colors.supplementalDisabledContent,
            )
            ripple = RippleColor(buttonTheme.colors.supplementalRipple)
        }

        HawkinsButtonType.Brand -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonTheme.colors.brandContainer,
                contentColor = buttonTheme.colors.brandContent,
                disabledContainerColor = buttonTheme.colors.brandDisabledContainer,
                disabledContentColor = buttonTheme.colors.brandDisabledContent,
            )
            ripple = RippleColor(buttonTheme.colors.brandRipple)
        }
    }

    // Only supplemental buttons have a border; it uses the disabled color while disabled or loading.
    val border = if (type == HawkinsButtonType.Supplemental) BorderStroke(
        buttonTheme.dimensions.borderWidth,
        if (enabled && !loading) buttonTheme.colors.supplementalBorder else buttonTheme.colors.supplementalDisabledBorder,
    ) else null

    // Text style follows the size one to one: Small maps to small, Standard to standard, Large to
    // large typography.
    val textStyle = when (size) {
        HawkinsButtonSize.Small -> buttonTheme.typographies.small
        HawkinsButtonSize.Standard -> buttonTheme.typographies.standard
        HawkinsButtonSize.Large -> buttonTheme.typographies.large
    }

    // Brand buttons force the loading indicator into dark colour mode further down, whatever mode
    // the screen is in.
    val isBranded = type == HawkinsButtonType.Brand

    InternalHawkinsButton(
        onClick = onClick,
        colors = colors,
        ripple = ripple,
        borderStroke = border,
        textStyle = textStyle,
        size = size,
        body = body,
        enabled = enabled,
        theme = HawkinsButtonStyle.Themed(buttonTheme),
        modifier = modifier,
        interactionSource = interactionSource,
        iconBefore = iconBefore,
        iconAfter = iconAfter,
        loading = loading,
        isBranded = isBranded,
    )
}

/**
 * Lays out the finished button from values already resolved by BasicHawkinsButton. The theme
 * argument can be Themed or Custom, and both are flattened into one ButtonDimensions. While
 * loading, the button stays the same size but cannot be clicked: Material's enabled flag is set to
 * false and the content is made invisible instead of being removed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InternalHawkinsButton(
    onClick: () -> Unit,
    colors: ButtonColors,
    ripple: RippleColor,
    borderStroke: BorderStroke?,
    textStyle: TextStyle,
    size: HawkinsButtonSize,
    body: HawkinsButtonBody,
    enabled: Boolean,
    theme: HawkinsButtonStyle,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    iconBefore: HawkinsButtonAsset? = null,
    iconAfter: HawkinsButtonAsset? = null,
    loading: Boolean = false,
    isBranded: Boolean = false,
) {
    // Both branches copy all twelve dimension fields into a fresh ButtonDimensions, so the code
    // below reads a single type whichever style kind was passed.
    val dimensions = when (theme) {
        is HawkinsButtonStyle.Themed -> HawkinsTheme.ButtonDimensions(
            smallPaddingHorizontal = theme.theme.dimensions.smallPaddingHorizontal,
            standardPaddingHorizontal = theme.theme.dimensions.standardPaddingHorizontal,
            largePaddingHorizontal = theme.theme.dimensions.largePaddingHorizontal,
            smallPaddingTop = theme.theme.dimensions.smallPaddingTop,
            smallPaddingBottom = theme.theme.dimensions.smallPaddingBottom,
            standardPaddingTop = theme.theme.dimensions.standardPaddingTop,
            standardPaddingBottom = theme.theme.dimensions.standardPaddingBottom,
            largePaddingTop = theme.theme.dimensions.largePaddingTop,
            largePaddingBottom = theme.theme.dimensions.largePaddingBottom,
            iconSpacing = theme.theme.dimensions.iconSpacing,
            cornerRadius = theme.theme.dimensions.cornerRadius,
            borderWidth = theme.theme.dimensions.borderWidth,
        )

        // The tree has no border-width dimension token, so the border width comes from the given style.
        is HawkinsButtonStyle.Custom -> HawkinsTheme.ButtonDimensions(
            smallPaddingHorizontal = theme.style.dimensions.smallPaddingHorizontal,
            standardPaddingHorizontal = theme.style.dimensions.standardPaddingHorizontal,
            largePaddingHorizontal = theme.style.dimensions.largePaddingHorizontal,
            smallPaddingTop = theme.style.dimensions.smallPaddingTop,
            smallPaddingBottom = theme.style.dimensions.smallPaddingBottom,
            standardPaddingTop = theme.style.dimensions.standardPaddingTop,
            standardPaddingBottom = theme.style.dimensions.standardPaddingBottom,
            largePaddingTop = theme.style.dimensions.largePaddingTop,
            largePaddingBottom = theme.style.dimensions.largePaddingBottom,
            iconSpacing = theme.style.dimensions.iconSpacing,
            cornerRadius = theme.style.dimensions.cornerRadius,
            borderWidth = theme.style.dimensions.borderWidth,
        )
    }

    // Dp.Unspecified turns off Material's minimum interactive size padding, so a small button
    // keeps the height given by its own padding. The ripple colour chosen per type becomes the
    // ripple configuration for everything inside.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides RippleConfiguration(ripple),
    ) {
        // Top and bottom padding are chosen as a pair and destructured. For example, Large reads
        // largePaddingTop and largePaddingBottom.
        val (paddingTop, paddingBottom) = when (size) {
            HawkinsButtonSize.Small -> dimensions.smallPaddingTop to dimensions.smallPaddingBottom
            HawkinsButtonSize.Standard -> dimensions.standardPaddingTop to dimensions.standardPaddingBottom
            HawkinsButtonSize.Large -> dimensions.largePaddingTop to dimensions.largePaddingBottom
        }
        val paddingHorizontal = when (size) {
            HawkinsButtonSize.Small -> dimensions.smallPaddingHorizontal
            HawkinsButtonSize.Standard -> dimensions.standardPaddingHorizontal
            HawkinsButtonSize.Large -> dimensions.largePaddingHorizontal
        }
        // Only two indicator sizes are used. Small gets the Small size, while Standard and Large
        // both get the Standard size.
        val loadingIndicatorSize = if (size == HawkinsButtonSize.Small) {
            HawkinsButtonSize.Small.size
        } else {
            HawkinsButtonSize.Standard.size
        }

        // A minimum height of 1.dp gives Material's default minimum size a non-zero constraint to
        // respect, so its own minimum height does not apply and the height comes from padding and
        // content. Passing enabled && !loading ignores clicks during loading. A null elevation
        // removes the shadow.
        Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = 1.dp).withHawkinsDefaults(),
            enabled = enabled && !loading,
            shape = RoundedCornerShape(dimensions.cornerRadius),
            colors = colors,
            elevation = null,
            border = borderStroke,
            contentPadding = PaddingValues(
                start = paddingHorizontal,
                top = paddingTop,
                end = paddingHorizontal,
                bottom = paddingBottom,
            ),
            interactionSource = interactionSource,
        ) {
            // The Box stacks the indicator and the content at the same centred spot, so the
            // spinner covers where the label sits.
            Box(contentAlignment = Alignment.Center) {
                if (loading) {
                    // In a brand button the indicator always renders in dark colour mode. Other
                    // types inherit the current LocalHawkinsColorMode unchanged.
                    val colorMode = if (isBranded) {
                        ColorMode.Dark
                    } else {
                        LocalHawkinsColorMode.current
                    }
                    CompositionLocalProvider(LocalHawkinsColorMode provides colorMode) {
                        HawkinsLoadingIndicator(
                            modifier = Modifier.size(loadingIndicatorSize),
                            variant = HawkinsLoadingIndicatorVariant.Standard,
                            strokeWidth = 2.dp,
                        )
                    }
                }

                // The content stays in place while loading so the button keeps its size.
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max).alpha(if (loading) 0f else 1f),
                    horizontalArrangement = Arrangement.spacedBy(dimensions.iconSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The before-icon is added only when one is given, so a text-only row holds
                    // just the body box.
                    iconBefore?.let {
                        Asset(it, size, colors)
                    }
                    // weight(1f) gives the body all width left after the icons. Together with the
                    // row's IntrinsicSize.Max width, the row is as wide as its widest natural
                    // content.
                    Box(modifier = Modifier.weight(1f)) {
                        when (body) {
                            is HawkinsButtonBody.Text -> {
                                // Auto-sizing uses the style's font size as its input. When
                                // autoSize is false this is null and the text keeps textStyle's
                                // size.
                                val autoSize = if (body.autoSize) HawkinsTextAutoSize(textStyle.fontSize) else null
                                // remember is keyed on the flag and the font size, so HawkinsText
                                // keeps the same auto-size instance across recompositions until
                                // one of those changes.
                                val textAutoSize = remember(body.autoSize, textStyle.fontSize) { autoSize }
                                // Colour follows only the enabled flag, not loading. During
                                // loading the row is fully transparent anyway. Long text is cut at
                                // three lines with an ellipsis.
                                HawkinsText(
                                    text = fallbackAnnotatedString(body.text),
                                    color = if (enabled) colors.contentColor else colors.disabledContentColor,
                                    style = textStyle,
                                    autoSize = textAutoSize,
                                    textAlign = if (iconAfter == null && iconBefore == null) {
                                        // The text is centred only when both icon slots are empty.
                                        // With any icon, the default alignment applies, so the
                                        // text sits next to the icon.
                                        TextAlign.Center
                                    } else {
                                        TextAlign.Unspecified
                                    },
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3,
                                )
                            }

                            is HawkinsButtonBody.Custom -> body.content()
                        }
                    }
                    // The after-icon goes last in the row, after the weighted body, so it is
                    // pushed to the end edge.
                    iconAfter?.let {
                        Asset(it, size, colors)
                    }
                }
            }
        }
    }
}

/**
 * Custom assets are boxed to the size's own dimension and centred. Icon assets map to an icon
 * size, where Large falls back to Standard. Both kinds use the enabled content colour: custom
 * content through LocalContentColor, and icons with no content description.
 */
@Composable
private fun Asset(asset: HawkinsButtonAsset, size: HawkinsButtonSize, colors: ButtonColors) = when (asset) {
    is HawkinsButtonAsset.Custom -> Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(size.size),
    ) {
        // LocalContentColor is always the enabled content colour, so custom asset content does not
        // switch to the disabled colour on its own.
        CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
            asset.content()
        }
    }
    is HawkinsButtonAsset.Icon -> HawkinsIcon(
        icon = asset.icon,
        contentDescription = null,
        size = when (size) {
            // Only Small gets the small icon. Standard and Large buttons share the standard icon
            // size here, unlike HawkinsIconButton, which maps Large to the large icon.
            HawkinsButtonSize.Small -> HawkinsIconSize.Small
            else -> HawkinsIconSize.Standard
        },
    )
}

/**
 * A Hawkins button that shows only [icon], in the colours of its [type] (the close and back
 * buttons of the SDK's screens and sheets). Written from its callers; [contentDescription] is what
 * accessibility services read for the button.
 */
@Composable
public fun HawkinsIconButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    buttonTheme: HawkinsTheme.ButtonStyle = HawkinsThemeDefaults.buttonTheme(),
) {
    // Each button size maps to the icon size of the same name. For example, Large gives
    // HawkinsIconSize.Large.
    val iconSize = when (size) {
        HawkinsButtonSize.Small -> HawkinsIconSize.Small
        HawkinsButtonSize.Standard -> HawkinsIconSize.Standard
        HawkinsButtonSize.Large -> HawkinsIconSize.Large
    }
    // The icon goes in as a Custom body with no icon slots. The loading and interaction source
    // defaults of BasicHawkinsButton apply, so this button never shows the loading indicator.
    BasicHawkinsButton(
        type = type,
        body = HawkinsButtonBody.Custom { HawkinsIcon(icon, contentDescription, size = iconSize) },
        onClick = onClick,
        modifier = modifier,
        buttonTheme = buttonTheme,
        size = size,
        enabled = enabled,
    )
}
