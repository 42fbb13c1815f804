/*
 * Builds the action list item's single HawkinsTheme.Metric by resolving three groups of design
 * tokens through the receiver's resolveColor, resolveDimension and resolveTypography. Each field
 * takes the token whose name is the field name prefixed with actionListItem, so the field list,
 * the constructor parameters and the imports change together. The function is a composable
 * extension on HawkinsThemeDefaults, so it can only be called during composition. The three groups
 * do not depend on one another and are combined only in the final constructor call.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.actionListItemBorderRadius
import com.netflix.hawkins.consumer.tokens.actionListItemBorderRadiusSurface
import com.netflix.hawkins.consumer.tokens.actionListItemForeground
import com.netflix.hawkins.consumer.tokens.actionListItemForegroundDescription
import com.netflix.hawkins.consumer.tokens.actionListItemForegroundDisabled
import com.netflix.hawkins.consumer.tokens.actionListItemForegroundIcon
import com.netflix.hawkins.consumer.tokens.actionListItemForegroundMessageError
import com.netflix.hawkins.consumer.tokens.actionListItemSpace
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceBetween
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceBetweenText
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceVerticalMedium
import com.netflix.hawkins.consumer.tokens.actionListItemSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.actionListItemSurface
import com.netflix.hawkins.consumer.tokens.actionListItemSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.actionListItemSurfacePressed
import com.netflix.hawkins.consumer.tokens.actionListItemSurfacePressedRipple
import com.netflix.hawkins.consumer.tokens.actionListItemTextDescription
import com.netflix.hawkins.consumer.tokens.actionListItemTextLabelMedium
import com.netflix.hawkins.consumer.tokens.actionListItemTextLabelSmall
import com.netflix.hawkins.consumer.tokens.actionListItemTextValidation

// Resolves the action list item's colors, dimensions and typographies from the theme tokens.
@Composable
internal fun HawkinsThemeDefaults.actionListItemMetrics(): HawkinsTheme.Metric {
    // The nine color fields are passed by name, so their order here does not need to match the
    // Colors constructor. A new color needs a constructor parameter, a matching Token.Color entry
    // and its import. For example, surfacePressedRipple comes from
    // actionListItemSurfacePressedRipple.
    val colors =
        HawkinsTheme.Metric.Colors(
            foreground = resolveColor(Token.Color.actionListItemForeground),
            foregroundDescription = resolveColor(Token.Color.actionListItemForegroundDescription),
            foregroundDisabled = resolveColor(Token.Color.actionListItemForegroundDisabled),
            foregroundIcon = resolveColor(Token.Color.actionListItemForegroundIcon),
            foregroundMessageError = resolveColor(Token.Color.actionListItemForegroundMessageError),
            surface = resolveColor(Token.Color.actionListItemSurface),
            surfaceDisabled = resolveColor(Token.Color.actionListItemSurfaceDisabled),
            surfacePressed = resolveColor(Token.Color.actionListItemSurfacePressed),
            surfacePressedRipple = resolveColor(Token.Color.actionListItemSurfacePressedRipple),
        )

    // The ten dimension fields are passed by name, the same way as the colors. The long names,
    // such as spaceBetweenValidationIconMessage, keep the token's full suffix, so each field still
    // maps to exactly one Token.Dimension entry.
    val dimensions =
        HawkinsTheme.Metric.Dimensions(
            borderRadius = resolveDimension(Token.Dimension.actionListItemBorderRadius),
            borderRadiusSurface = resolveDimension(Token.Dimension.actionListItemBorderRadiusSurface),
            space = resolveDimension(Token.Dimension.actionListItemSpace),
            spaceBetween = resolveDimension(Token.Dimension.actionListItemSpaceBetween),
            spaceBetweenText = resolveDimension(Token.Dimension.actionListItemSpaceBetweenText),
            spaceBetweenValidationIconMessage =
                resolveDimension(Token.Dimension.actionListItemSpaceBetweenValidationIconMessage),
            spaceHorizontal = resolveDimension(Token.Dimension.actionListItemSpaceHorizontal),
            spaceValidationIconVertical = resolveDimension(Token.Dimension.actionListItemSpaceValidationIconVertical),
            spaceVerticalMedium = resolveDimension(Token.Dimension.actionListItemSpaceVerticalMedium),
            spaceVerticalSmall = resolveDimension(Token.Dimension.actionListItemSpaceVerticalSmall),
        )

    // The four text styles, for description, medium label, small label and validation, each
    // resolve from their own Token.Typography entry. Nothing is shared with or derived from the
    // color or dimension groups.
    val typographies =
        HawkinsTheme.Metric.Typographies(
            textDescription = resolveTypography(Token.Typography.actionListItemTextDescription),
            textLabelMedium = resolveTypography(Token.Typography.actionListItemTextLabelMedium),
            textLabelSmall = resolveTypography(Token.Typography.actionListItemTextLabelSmall),
            textValidation = resolveTypography(Token.Typography.actionListItemTextValidation),
        )

    // The groups are passed by position, but each has its own type, Colors, Dimensions or
    // Typographies. Passing them in the wrong order therefore fails to compile instead of mixing
    // values.
    return HawkinsTheme.Metric(colors, dimensions, typographies)
}
