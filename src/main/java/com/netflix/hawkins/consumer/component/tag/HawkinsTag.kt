/*
 * Draws a rounded tag whose colors, corner radius, padding and text style are chosen per TagType
 * and TagSize from one HawkinsTheme.Tag, which by default is built from design tokens. HawkinsTag
 * picks the text style and content color, then passes its icon-and-text content to
 * HawkinsTagInternal. HawkinsTagInternal builds the container: clip, an optional solid or gradient
 * background, a border, then padding, around a Row. Both functions read the same tagTheme, so one
 * custom theme changes the container and its content together. The Offers gradient colors are the
 * one exception: they are read straight from tokens rather than from tagTheme.
 */
package com.netflix.hawkins.consumer.component.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.tagBorder
import com.netflix.hawkins.consumer.tokens.color.tagBorderFill
import com.netflix.hawkins.consumer.tokens.color.tagBorderOffers
import com.netflix.hawkins.consumer.tokens.color.tagBorderSupplemental
import com.netflix.hawkins.consumer.tokens.color.tagForeground
import com.netflix.hawkins.consumer.tokens.color.tagForegroundFill
import com.netflix.hawkins.consumer.tokens.color.tagForegroundOffers
import com.netflix.hawkins.consumer.tokens.color.tagForegroundSupplemental
import com.netflix.hawkins.consumer.tokens.color.tagOffersGradientEnd
import com.netflix.hawkins.consumer.tokens.color.tagOffersGradientStart
import com.netflix.hawkins.consumer.tokens.color.tagSurfaceFill
import com.netflix.hawkins.consumer.tokens.color.tagSurfaceOffersLeading
import com.netflix.hawkins.consumer.tokens.color.tagSurfaceOffersTrailing
import com.netflix.hawkins.consumer.tokens.color.tagSurfaceSupplemental
import com.netflix.hawkins.consumer.tokens.compose.tokenColor
import com.netflix.hawkins.consumer.tokens.compose.tokenDimension
import com.netflix.hawkins.consumer.tokens.compose.tokenTextStyle
import com.netflix.hawkins.consumer.tokens.dimension.tagBorderRadiusExtraSmall
import com.netflix.hawkins.consumer.tokens.dimension.tagBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimension.tagBorderWidth
import com.netflix.hawkins.consumer.tokens.dimension.tagSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimension.tagSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.tagSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.typography.tagTextExtraSmall
import com.netflix.hawkins.consumer.tokens.typography.tagTextSmall
import com.netflix.hawkins.modifier.hawkinsModifier

/**
 * Renders a tag: a text label with an optional leading icon.
 *
 * @param type The type of Tag to render. Details [TagType]
 *
 * @param size The size of the Tag to render. Details [TagSize]
 *
 * @param icon an optional icon to render on the start side, shown only for [TagSize.Small]. Details [HawkinsIcon].
 */
@Composable
public fun HawkinsTag(
    text: String,
    modifier: Modifier = Modifier,
    // Default tag theme resolved from the design tokens.
    tagTheme: HawkinsTheme.Tag =
        HawkinsTheme.Tag(
            HawkinsTheme.Tag.Colors(
                tokenColor(Token.Color.tagBorder),
                tokenColor(Token.Color.tagBorderFill),
                tokenColor(Token.Color.tagBorderOffers),
                tokenColor(Token.Color.tagBorderSupplemental),
                tokenColor(Token.Color.tagForeground),
                tokenColor(Token.Color.tagForegroundFill),
                tokenColor(Token.Color.tagForegroundOffers),
                tokenColor(Token.Color.tagForegroundSupplemental),
                tokenColor(Token.Color.tagSurfaceFill),
                tokenColor(Token.Color.tagSurfaceOffersLeading),
                tokenColor(Token.Color.tagSurfaceOffersTrailing),
                tokenColor(Token.Color.tagSurfaceSupplemental),
            ),
            HawkinsTheme.Tag.Dimensions(
                tokenDimension(Token.Dimension.tagBorderRadiusExtraSmall),
                tokenDimension(Token.Dimension.tagBorderRadiusSmall),
                tokenDimension(Token.Dimension.tagBorderWidth),
                tokenDimension(Token.Dimension.tagSpaceBetween),
                tokenDimension(Token.Dimension.tagSpaceBetweenIconText),
                tokenDimension(Token.Dimension.tagSpaceHorizontal),
                1.5.dp,
                0.dp,
            ),
            HawkinsTheme.Tag.Typographies(
                tokenTextStyle(Token.Typography.tagTextExtraSmall),
                tokenTextStyle(Token.Typography.tagTextSmall),
            ),
        ),
    type: TagType = TagType.Fill,
    size: TagSize = TagSize.Small,
    icon: HawkinsIcon? = null
) {
    // The lambda becomes the Row's content, so the optional icon and the text are laid out side by
    // side in that order.
    HawkinsTagInternal(type = type, size = size, tagTheme = tagTheme, modifier = modifier) {
        // The when is exhaustive over TagSize, so adding a size fails to compile here until it is
        // given a text style.
        val textStyle =
            when (size) {
                TagSize.ExtraSmall -> tagTheme.typographies.textExtraSmall
                TagSize.Small -> tagTheme.typographies.textSmall
            }
        // One color tints both the icon and the text, so they always match for a given type. For
        // example, Fill uses foregroundFill for both.
        val contentColor =
            when (type) {
                TagType.Standard -> tagTheme.colors.foreground
                TagType.Fill -> tagTheme.colors.foregroundFill
                TagType.Supplemental -> tagTheme.colors.foregroundSupplemental
                TagType.Offers -> tagTheme.colors.foregroundOffers
            }
        // The icon is dropped for ExtraSmall even when one is passed. For Small with a null icon,
        // only the text is drawn.
        if (size == TagSize.Small) {
            if (icon != null) {
                // The end padding of spaceBetweenIconText is the only gap between the icon and the
                // text, because the Row's Start arrangement adds no spacing of its own.
                HawkinsIconImage(
                    icon,
                    null,
                    Modifier.padding(end = tagTheme.dimensions.spaceBetweenIconText, bottom = 0.dp),
                    HawkinsIconSize.Small,
                    contentColor
                )
            }
        }

        // Proportional alignment with Trim.None keeps the style's full line height above and below
        // the glyphs. The tag's height therefore follows the text style rather than the tight
        // glyph bounds.
        HawkinsText(
            text,
            contentColor,
            textStyle.copy(
                lineHeightStyle =
                    LineHeightStyle(LineHeightStyle.Alignment.Proportional, LineHeightStyle.Trim.None)
            ),
        )
    }
}

@Composable
private fun HawkinsTagInternal(
    type: TagType,
    size: TagSize,
    tagTheme: HawkinsTheme.Tag,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Horizontal padding is the same for both sizes; only the vertical padding and the corner
    // radius vary with size.
    val horizontalPadding = tagTheme.dimensions.spaceHorizontal
    // Despite its name, this holds a Dp radius rather than a Shape. It is wrapped in a
    // RoundedCornerShape twice, once for the clip and once for the border, so both use the same
    // corners.
    val shape = when (size) {
            TagSize.ExtraSmall -> tagTheme.dimensions.borderRadiusExtraSmall
            TagSize.Small -> tagTheme.dimensions.borderRadiusSmall
        }
    // ExtraSmall and Small each take their own vertical padding from tagTheme.dimensions, which
    // sets the tag's height around the text.
    val verticalPadding = when (size) {
        TagSize.ExtraSmall -> tagTheme.dimensions.spaceVerticalExtraSmall
        TagSize.Small -> tagTheme.dimensions.spaceVerticalSmall
    }
    val borderWidth = tagTheme.dimensions.borderWidth
    // Each TagType has its own border color, and every type draws a border, including Fill.
    val borderColor = when (type) {
        TagType.Standard -> tagTheme.colors.border
        TagType.Fill -> tagTheme.colors.borderFill
        TagType.Supplemental -> tagTheme.colors.borderSupplemental
        TagType.Offers -> tagTheme.colors.borderOffers
    }
    // The border uses the same radius as the clip, so the outline follows the clipped background's
    // corners.
    val outlineModifier =
        Modifier.border(
            border = BorderStroke(borderWidth, borderColor),
            shape = RoundedCornerShape(shape)
        )
    // Only Fill gets a solid surface color. A null here means no solid background modifier is
    // added, and the tag stays transparent unless the Offers gradient below applies.
    val tagBackgroundColor =
        when (type) {
            TagType.Standard -> null
            TagType.Fill -> tagTheme.colors.surfaceFill
            TagType.Supplemental -> null
            TagType.Offers -> null
        }
    // The order of the modifiers matters. The caller's modifier and hawkinsModifier come first.
    // The clip comes next so that the backgrounds are drawn with rounded corners. The border
    // follows, and padding comes last, so the padding sits inside the background and the border.
    // For a Fill tag the chain is clip, then the surfaceFill background, then the border, then the
    // padding.
    val tagModifier =
        modifier.hawkinsModifier().clip(RoundedCornerShape(shape)).let { it ->
            if (tagBackgroundColor != null) {
                it.background(tagBackgroundColor)
            } else it
        }.let { m2 ->
            if (type == TagType.Offers)
                // Offers tags get a linear gradient from the start token to the end token. Because
                // tokenColor is called directly here, a custom tagTheme does not change these
                // gradient colors.
                m2.background(
                    Brush.linearGradient(
                        listOf(
                            tokenColor(Token.Color.tagOffersGradientStart),
                            tokenColor(Token.Color.tagOffersGradientEnd)
                        )
                    )
                ) else m2
        }.then(outlineModifier)
        .padding(horizontalPadding, verticalPadding)

    // Centering children vertically keeps a Small icon and the text on the same middle line, even
    // though the two differ in height.
    Row(
        modifier = tagModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}
