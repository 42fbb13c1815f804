/*
 * Renders a selectable, clickable chip whose colors, size, shape and padding come from a chip
 * theme, with an optional leading icon or pictogram, text and trailing icon. InternalHawkinsChip
 * picks target colors from the enabled and selected flags and animates toward them. It builds a
 * size-specific spec and decides whether the chip is a fixed round square or a content-sized
 * shape. It then wraps a Material3 Surface in its own ripple and minimum-size locals. ChipContent
 * receives the shape, spec and animated foreground color and lays out the row of border, padding,
 * icons and text inside that Surface.
 */
package com.netflix.hawkins.consumer.component.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.chip
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusRound
import com.netflix.hawkins.modifier.hawkinsModifier
import com.netflix.nfgsdk.R

/**
 * A chip is a streamlined interactive element that represents a piece of information or action.
 *
 * @param onClick Called when the user clicks this chip.
 * @param modifier the [Modifier] to be applied to this chip
 * @param chipTheme theme for the chip
 * @param size Controls the size of this chip.
 * @param type Controls whether this chip is borderless or bordered.
 * @param enabled whether this chip is enabled. A disabled chip is rendered using the disabled
 * color scheme.
 * @param selected whether this chip is in a selected state.
 * @param iconBefore Optional [ChipIcon] displayed at the start of the chip. This controls
 * whether this is a pictogram or a simple icon.
 * @param iconAfter Optional [HawkinsIcon] displayed at the end of the chip.
 * @param text Optional text content for the chip.
 */
@Composable
internal fun InternalHawkinsChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    chipTheme: HawkinsTheme.ChipTheme = HawkinsThemeDefaults.chip(),
    size: ChipSize = ChipSize.Standard,
    type: ChipType = ChipType.Borderless,
    enabled: Boolean = true,
    selected: Boolean = false,
    iconBefore: ChipIcon? = null,
    iconAfter: HawkinsIcon? = null,
    text: String? = null,
) {
    val colors = chipTheme.colors
    // Enabled is checked before selected, so a disabled chip keeps its own selected pair. For
    // example, enabled=false with selected=true falls to the third branch and yields
    // surfaceSelectedDisabled with foregroundSelectedDisabled.
    val (surfaceColorTarget, foregroundColorTarget) =
        when {
            enabled && selected ->
                Pair(colors.surfaceSelected, colors.foregroundSelected)
            enabled ->
                Pair(colors.surface, colors.foreground)
            selected ->
                Pair(colors.surfaceSelectedDisabled, colors.foregroundSelectedDisabled)

            else ->
                Pair(colors.surfaceDisabled, colors.foregroundDisabled)
        }
    // On first composition the value is the target itself. Later target changes fade over 150 ms
    // with linear easing and no delay, and the result tints every icon and the text in
    // ChipContent.
    val foregroundColor by
        animateColorAsState(
            foregroundColorTarget,
            tween(150, 0, LinearEasing),
            label = "Selected state fade in foreground",
        )
    // Uses the same timing as the foreground so both colors fade in step. The animated value
    // becomes the Surface color rather than a modifier background.
    val backgroundColor by
        animateColorAsState(
            surfaceColorTarget,
            tween(150, 0, LinearEasing),
            label = "Selected state fade in background",
        )

    // Collects every per-size value in one place so the rest of the code never branches on size
    // again.
    val spec =
        when (size) {
            ChipSize.Small -> {
                // minHeight is a plain number turned into dp later. The 21 dp iconPadding is used
                // as the pictogram's width and height when text is present.
                ChipSpec(
                    minHeight = 32,
                    horizontalPadding = chipTheme.dimensions.spaceHorizontalSmall,
                    topPadding = chipTheme.dimensions.spaceTopSmall,
                    bottomPadding = chipTheme.dimensions.spaceBottomSmall,
                    iconSize = HawkinsIconSize.Small,
                    iconPadding = 21.dp,
                    shape =
                        RoundedCornerShape(
                            chipTheme.dimensions.borderRadiusSmallTopStart,
                            chipTheme.dimensions.borderRadiusSmallTopEnd,
                            chipTheme.dimensions.borderRadiusSmallBottomEnd,
                            chipTheme.dimensions.borderRadiusSmallBottomStart,
                        ),
                    textStyle = chipTheme.typographies.textSmall,
                )
            }
            ChipSize.Standard -> {
                // The Standard size uses a 40 dp minimum height and sizes a pictogram shown beside
                // text at 24 dp.
                ChipSpec(
                    minHeight = 40,
                    horizontalPadding = chipTheme.dimensions.spaceHorizontal,
                    topPadding = chipTheme.dimensions.spaceTop,
                    bottomPadding = chipTheme.dimensions.spaceBottom,
                    iconSize = HawkinsIconSize.Standard,
                    iconPadding = 24.dp,
                    shape =
                        RoundedCornerShape(
                            chipTheme.dimensions.borderRadiusTopStart,
                            chipTheme.dimensions.borderRadiusTopEnd,
                            chipTheme.dimensions.borderRadiusBottomEnd,
                            chipTheme.dimensions.borderRadiusBottomStart,
                        ),
                    textStyle = chipTheme.typographies.text,
                )
            }
        }

    // Icon-only chips should be circular. Other chips should use the spec shape.
    val isEmpty = text == null && (iconBefore == null || iconAfter == null)
    // Built from the theme's ripple color and handed to LocalRippleConfiguration below, so Surface
    // uses it for press feedback.
    val ripple = HawkinsRipple(colors.surfaceRipple)
    // ChipContent only draws this color for Border chips that are not selected.
    val borderColor = if (enabled) colors.border else colors.borderDisabled
    // isEmpty is true whenever text is null and at least one icon is missing, which includes a
    // chip with no content at all. For example, no text with only iconBefore gives the round token
    // radius, while no text with both icons gives spec.shape.
    val shape =
        if (isEmpty) {
            RoundedCornerShape(Token.Dimension.BorderRadiusRound.toDp())
        } else {
            spec.shape
        }

    // 1. Set the min height for the chip. This is set explicitly instead of using 'height' so
    // that chips can grow in height according to minimum touch targets.
    // 2. For icon-only chips, we should just focus on matching the spec dimensions.
    // This will only circularize the chip in icon-only contexts.
    val chipModifier =
        if (isEmpty) {
            // size fixes both width and height to minHeight, for example 40 by 40 dp for Standard.
            // With the round radius this gives a circle whose size does not follow its content.
            modifier.hawkinsModifier().size(spec.minHeight.dp)
        } else {
            // Only a minimum height is imposed, so the width comes from padding plus content and
            // the height can exceed the minimum.
            modifier.hawkinsModifier().defaultMinSize(minHeight = spec.minHeight.dp)
        }

    // remember with no keys keeps one lambda instance across recompositions, so the semantics
    // modifier built from it stays equal between passes. The chip is exposed with a checkbox role.
    val clickSemantics: SemanticsPropertyReceiver.() -> Unit =
        remember {
            {
                role = Role.Checkbox
            }
        }
    // Adds the role on top of the size modifiers. The combined modifier is what Surface receives.
    val chipModifierWithSemantics =
        chipModifier.semantics(
            mergeDescendants = false,
            properties = clickSemantics,
        )

    // Setting the minimum interactive size to Unspecified stops Material3 from enlarging the
    // Surface to its default touch target. As a result, the 32 or 40 dp sizing from chipModifier
    // governs the chip.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration(ripple),
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // This is the selectable Surface overload. When enabled is false it ignores clicks, and it
        // clips both the content and the ripple to the chosen shape.
        Surface(
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            modifier = chipModifierWithSemantics,
            shape = shape,
            color = backgroundColor,
        ) {
            // The same shape is passed down as borderShape so the outline follows the circular or
            // spec corners. hasSingleIcon carries the isEmpty decision.
            ChipContent(
                type = type,
                borderColor = borderColor,
                borderShape = shape,
                selected = selected,
                hasSingleIcon = isEmpty,
                spec = spec,
                iconBefore = iconBefore,
                iconAfter = iconAfter,
                text = text,
                chipTheme = chipTheme,
                foregroundColor = foregroundColor,
            )
        }
    }
}

/**
 * Lays out a single row inside the Surface in a fixed order: the leading icon or pictogram, then a
 * close icon when nothing else is given, then the text, then the trailing icon. The border and
 * padding are applied to the row itself.
 */
@Composable
private fun ChipContent(
    type: ChipType,
    borderColor: Color,
    borderShape: RoundedCornerShape,
    selected: Boolean,
    hasSingleIcon: Boolean,
    spec: ChipSpec,
    iconBefore: ChipIcon?,
    iconAfter: HawkinsIcon?,
    text: String?,
    chipTheme: HawkinsTheme.ChipTheme,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Only an unselected Border chip gets an outline. A selected Border chip draws no border and
    // relies on its selected surface color, just like a Borderless chip.
    val surfaceModifier =
        when (type) {
            ChipType.Borderless -> modifier
            ChipType.Border ->
                if (selected) {
                    modifier
                } else {
                    modifier.border(
                        BorderStroke(chipTheme.dimensions.borderWidth, borderColor),
                        borderShape,
                    )
                }
        }
    // Single-icon chips only get vertical padding.
    val padding =
        if (hasSingleIcon) {
            // Horizontal padding is dropped because the width is already fixed by the square size
            // from chipModifier.
            PaddingValues(top = spec.topPadding, bottom = spec.bottomPadding)
        } else {
            PaddingValues(
                start = spec.horizontalPadding,
                top = spec.topPadding,
                end = spec.horizontalPadding,
                bottom = spec.bottomPadding,
            )
        }

    // spacedBy inserts spaceBetweenAccessoryText between each child that is actually emitted, so
    // absent items leave no gap.
    Row(
        modifier =
            surfaceModifier
                .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(chipTheme.dimensions.spaceBetweenAccessoryText),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This plain Modifier is only used to center the close icon.
        val smallIconModifier = Modifier
        when (iconBefore) {
            is ChipIcon.Pictogram -> {
                // The local composable lets both branches share the painter and padding. The 4 dp
                // vertical padding applies only to single-icon chips, and a null description
                // leaves the pictogram unannounced.
                @Composable
                fun Pictogram(pictogramModifier: Modifier) {
                    Image(
                        painter = painterResource(id = iconBefore.resId),
                        contentDescription = null,
                        modifier = pictogramModifier.padding(vertical = if (hasSingleIcon) 4.dp else 0.dp),
                    )
                }

                // Without text the pictogram is centered in the chip.
                if (text == null) {
                    // fillMaxSize makes the Box take the row's padded area so the pictogram can be
                    // centered in it. This matters most in the fixed square chip.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Pictogram(Modifier.align(Alignment.Center))
                    }
                } else {
                    // Beside text the pictogram is forced to the spec's iconPadding square, for
                    // example 21 dp for Small.
                    Pictogram(Modifier.size(spec.iconPadding))
                }
            }
            is ChipIcon.Icon -> {
                @Composable
                fun Icon(pictogramModifier: Modifier = Modifier) {
                    // Unlike the pictogram, which keeps the image's own colors, this icon is
                    // tinted with the animated foreground and sized by spec.iconSize.
                    HawkinsIcon(
                        icon = iconBefore.icon,
                        contentDescription = null,
                        modifier = pictogramModifier,
                        size = spec.iconSize,
                        tint = foregroundColor,
                    )
                }

                // Without text the icon is centered in the chip.
                if (text == null) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Icon(Modifier.align(Alignment.Center))
                    }
                } else {
                    // Beside text the icon takes no extra modifier and simply sits in the row at
                    // spec size.
                    Icon()
                }
            }
            // No leading content is emitted, so no spacing is added for it.
            null -> Unit
        }

        // A chip without any content shows a close icon.
        if (text == null && iconBefore == null && null == iconAfter) {
            // This runs only when text and both icons are null, which also makes isEmpty true, so
            // it appears inside the round fixed-size chip. It is always Small regardless of chip
            // size and is the only element given a description from string resources.
            Box(modifier = Modifier.fillMaxSize()) {
                HawkinsIcon(
                    icon = HawkinsIcon.Close,
                    contentDescription = stringResource(R.string.accessibility_close_button),
                    modifier = smallIconModifier.align(Alignment.Center),
                    size = HawkinsIconSize.Small,
                    tint = foregroundColor,
                )
            }
        }

        text?.let {
            // The Column is aligned to the row's vertical center and holds one Text styled by the
            // size-specific spec.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = it,
                    color = foregroundColor,
                    style = spec.textStyle,
                )
            }
        }

        // The trailing icon is announced through the icon's own contentDescription, unlike the
        // leading icon. It takes no centering Box or modifier.
        iconAfter?.let { icon ->
            HawkinsIcon(
                icon = icon,
                contentDescription = icon.contentDescription,
                size = spec.iconSize,
                tint = foregroundColor,
            )
        }
    }
}
