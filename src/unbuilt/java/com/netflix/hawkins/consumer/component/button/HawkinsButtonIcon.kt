/*
 * Renders a square, icon-only Hawkins button whose colors, ripple, size and corner radius come
 * from a HawkinsTheme.ButtonIconTheme, chosen by button type and size. The public entry point
 * wraps a HawkinsIcon as a ButtonIconSource and hands it to a private overload. That overload
 * resolves colors, side length and ripple color, then provides the ripple configuration around
 * ButtonIconBody. ButtonIconBody draws a transparent Material3 Button, and ButtonIconRow provides
 * the resolved content color for the icon image. The size, radius and color helpers are plain
 * `when` lookups over type or size.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.ripple.HawkinsRippleConfiguration
import com.netflix.hawkins.consumer.component.ripple.toRippleConfiguration
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.buttonIconTheme
import com.netflix.hawkins.modifier.withHawkinsDefaults

/**
 * HawkinsButtonIcon
 *
 * @param type the official Hawkins button type. There are several types: primary, secondary, tertiary, supplemental, and brand. This cannot be null.
 * @param onClick set the action for this button
 * @param icon set the icon of the button
 * @param contentDescription set the accessibility description for this icon when needed
 * @param modifier set the Modifier on this button
 * @param size there are three different literal sizes: small, standard, and large
 * @param enabled this flag indicates that this button is currently enabled
 * @param interactionSource interactionSource will be used to emit the `pressed` when the button is pressed
 * */
@Composable
fun HawkinsButtonIcon(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = HawkinsThemeDefaults.buttonIconTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) {
    // Only converts the HawkinsIcon into a ButtonIconSource through
    // ButtonIconSourceFactory.fromIcon; every other argument, defaults included, is forwarded
    // unchanged to the private overload.
    HawkinsButtonIcon(
        type = type,
        onClick = onClick,
        icon = ButtonIconSourceFactory.fromIcon(icon = icon),
        contentDescription = contentDescription,
        modifier = modifier,
        buttonIconTheme = buttonIconTheme,
        size = size,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

@Composable
private fun HawkinsButtonIcon(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: ButtonIconSource,
    contentDescription: String,
    modifier: Modifier = Modifier,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme = HawkinsThemeDefaults.buttonIconTheme(),
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) {
    // Both lookups are keyed on type: the full ButtonColors set and the ripple color come from the
    // same theme colors, so one type switches every visual at once.
    val buttonColors = getButtonColors(buttonIconTheme, type)
    // The side length comes from size alone; for example Standard resolves to 40.dp, which
    // ButtonIconBody applies as both width and height.
    val iconSize = buttonIconSize(size)
    val rippleColor = buttonIconColor(buttonIconTheme.colors, type)
    val rippleConfguration = HawkinsRippleConfiguration(color = rippleColor)
    // The ripple configuration is provided as a composition local around the whole body, so the
    // Button inside picks it up; it only reaches code composed inside this block.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfguration.toRippleConfiguration()
    ) {
        ButtonIconBody(
            buttonIconTheme = buttonIconTheme,
            size = size,
            modifier = modifier,
            iconSize = iconSize,
            contentDescription = contentDescription,
            colors = buttonColors,
            onClick = onClick,
            enabled = enabled,
            interactionSource = interactionSource,
            icon = icon,
            type = type
        )
    }
}

@Composable
private fun ButtonIconBody(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    size: HawkinsButtonSize,
    modifier: Modifier,
    iconSize: Dp,
    contentDescription: String,
    colors: ButtonColors,
    onClick: () -> Unit,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    icon: ButtonIconSource,
    type: HawkinsButtonType
) {
    // The corner radius uses the same size as the side length, so a Small button takes both 32.dp
    // and the theme's small radius.
    val cornerRadius = buttonIconCornerRadius(buttonIconTheme, size)
    // The caller's modifier comes first in the chain, and Compose keeps the first size constraint,
    // so a size set by the caller wins over iconSize.
    val newModifierWithIconSize = modifier.withHawkinsDefaults().size(iconSize)
    // Because the button shows no text, this semantics block is the only source of the
    // accessibility label, and it also marks the node with the button role.
    val semanticsModifier = newModifierWithIconSize.semantics {
        this.contentDescription = contentDescription
        this.role = Role.Button
    }
    // The original colors are still passed to ButtonIconRow below. Elevation null and zero content
    // padding leave nothing around the icon, so it fills the whole sized area.
    Button(
        onClick = onClick,
        modifier = semanticsModifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        // The button itself stays transparent; the icon draws the visible colors.
        colors = colors.copy(
            disabledContainerColor = Color.Transparent,
            containerColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
            contentColor = Color.Transparent
        ),
        elevation = null,
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
        content = {
            ButtonIconRow(
                enabled = enabled,
                colors = colors,
                icon = icon,
                size = size,
                type = type,
                buttonIconTheme = buttonIconTheme
            )
        }
    )
}

@Composable
private fun RowScope.ButtonIconRow(
    enabled: Boolean,
    colors: ButtonColors,
    icon: ButtonIconSource,
    size: HawkinsButtonSize,
    type: HawkinsButtonType,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme
) {
    // The colors come from the untouched set, not the transparent copy given to Button. For
    // example, an enabled Primary button yields contentPrimary, and a disabled one yields
    // contentPrimaryDisabled.
    val contentColor = if (enabled) {
        colors.contentColor
    } else {
        colors.disabledContentColor
    }
    // This re-provides LocalContentColor inside the Button's content, replacing the transparent
    // content color Button would otherwise supply to the icon.
    CompositionLocalProvider(
        LocalContentColor provides (contentColor)
    ) {
        ButtonIconContent(
            icon = icon,
            size = size,
            type = type,
            buttonIconTheme = buttonIconTheme,
            enabled = enabled
        )
    }
}

@Composable
private fun ButtonIconContent(
    icon: ButtonIconSource,
    size: HawkinsButtonSize,
    type: HawkinsButtonType,
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    enabled: Boolean
) {
    // Passes through icon, size, type, theme and enabled unchanged, so any per-type or disabled
    // drawing is decided by HawkinsButtonIconImage.
    HawkinsButtonIconImage(
        icon = icon,
        size = size,
        type = type,
        buttonIconTheme = buttonIconTheme,
        enabled = enabled
    )
}

/**
 * Fixed outer dimension of the icon button for each size.
 * */
fun buttonIconSize(size: HawkinsButtonSize): Dp {
    // The `when` has no else branch, so adding a new HawkinsButtonSize needs a new branch here
    // before the code compiles.
    return when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }
}

/**
 * Corner radius of the icon button taken from the theme for each size.
 * */
fun buttonIconCornerRadius(buttonIconTheme: HawkinsTheme.ButtonIconTheme, size: HawkinsButtonSize): Dp {
    // Each size reads its own theme radius token, so radii change with the theme while side
    // lengths stay fixed in buttonIconSize.
    return when (size) {
        HawkinsButtonSize.Small -> buttonIconTheme.cornerRadius.small
        HawkinsButtonSize.Standard -> buttonIconTheme.cornerRadius.standard
        HawkinsButtonSize.Large -> buttonIconTheme.cornerRadius.large
    }
}

/**
 * The ripple color is selected per type from the theme's ripple tokens. It is separate from the
 * surface and content colors and is used only for the ripple configuration.
 */
private fun buttonIconColor(colors: HawkinsTheme.ButtonIconTheme.Colors, type: HawkinsButtonType): Color {
    return when (type) {
        HawkinsButtonType.Primary -> colors.ripplePrimary
        HawkinsButtonType.Secondary -> colors.rippleSecondary
        HawkinsButtonType.Tertiary -> colors.rippleTertiary
        HawkinsButtonType.Supplemental -> colors.rippleSupplemental
        HawkinsButtonType.Brand -> colors.rippleBrand
    }
}

@Composable
fun getButtonColors(
    buttonIconTheme: HawkinsTheme.ButtonIconTheme,
    type: HawkinsButtonType
): ButtonColors {
    // Each type maps its theme tokens into Material3 ButtonColors. Within this file, the container
    // colors are replaced with transparent in ButtonIconBody, and only contentColor and
    // disabledContentColor reach the icon through ButtonIconRow.
    return when (type) {
        HawkinsButtonType.Primary -> {
            ButtonDefaults.buttonColors(
                containerColor = buttonIconTheme.colors.surfacePrimary,
                contentColor = buttonIconTheme.colors.contentPrimary,
                disabledContainerColor = buttonIconTheme.colors.surfacePrimaryDisabled,
                disabledContentColor = buttonIconTheme.colors.contentPrimaryDisabled
            )
        }

        HawkinsButtonType.Secondary -> {
            ButtonDefaults.buttonColors(
                containerColor = buttonIconTheme.colors.surfaceSecondary,
                contentColor = buttonIconTheme.colors.contentSecondary,
                disabledContainerColor = buttonIconTheme.colors.surfaceSecondaryDisabled,
                disabledContentColor = buttonIconTheme.colors.contentSecondaryDisabled
            )
        }

        HawkinsButtonType.Tertiary -> {
            ButtonDefaults.buttonColors(
                containerColor = buttonIconTheme.colors.surfaceTertiary,
                contentColor = buttonIconTheme.colors.contentTertiary,
                disabledContainerColor = buttonIconTheme.colors.surfaceTertiary,
                disabledContentColor = buttonIconTheme.colors.contentTertiaryDisabled
            )
        }

        HawkinsButtonType.Supplemental -> {
            ButtonDefaults.buttonColors(
                containerColor = buttonIconTheme.colors.surfaceSupplemental,
                contentColor = buttonIconTheme.colors.contentSupplemental,
                disabledContainerColor = buttonIconTheme.colors.surfaceSupplementalDisabled,
                disabledContentColor =
                    buttonIconTheme.colors.contentSupplementalDisabled
            )
        }

        HawkinsButtonType.Brand -> {
            ButtonDefaults.buttonColors(
                containerColor = buttonIconTheme.colors.surfaceBrand,
                contentColor = buttonIconTheme.colors.contentBrand,
                disabledContainerColor = buttonIconTheme.colors.surfaceBrandDisabled,
                disabledContentColor =
                    buttonIconTheme.colors.contentBrandDisabled
            )
        }
    }
}
