package com.netflix.hawkins.consumer.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max
import com.netflix.hawkins.consumer.component.tooltip.HawkinsTooltip.ArrowPosition

/**
 * Hawkins tooltip container.
 *
 * @param style              Styling for the tooltip container.
 * @param modifier           Modifier that you may want to apply to the tooltip container.
 * @param availableWidth     The maximum available width the tooltip container can sit within. If
 *   no value is passed, the maximum width is left unspecified.
 * @param availableHeight    The maximum available height the tooltip container can sit within. If
 *   no value is passed, the maximum height is left unspecified.
 * @param bias               The position of the arrow on the edge of the tooltip container.
 * @param alpha              The transparency of the tooltip container.
 * @param content            The tooltip content.
 */
@Composable
fun HawkinsTooltipContainer(
  style: HawkinsTooltip.Style,
  modifier: Modifier = Modifier,
  availableWidth: Int? = null,
  availableHeight: Int? = null,
  bias: Float = 0.5f,
  alpha: Float = 1f,
  content: @Composable BoxScope.() -> Unit,
) {
  val density = LocalDensity.current

  val emptyTooltipWidth: Dp
  val emptyTooltipHeight: Dp

  // The container must be large enough to hold the arrow along the edge it sits on.
  when (style.arrowPosition) {
    ArrowPosition.End,
    ArrowPosition.Start -> {
      emptyTooltipWidth = Dp.Unspecified
      // With a 12dp corner radius and an 8x6dp arrow, the minimum height is 12*2 + 8 = 32dp.
      emptyTooltipHeight = style.cornerRadius * 2 + max(style.arrowWidth, style.arrowHeight)
    }
    ArrowPosition.TopStart,
    ArrowPosition.BottomStart,
    ArrowPosition.Bottom,
    ArrowPosition.BottomEnd,
    ArrowPosition.Top,
    ArrowPosition.TopEnd -> {
      emptyTooltipWidth = style.cornerRadius * 2 + max(style.arrowWidth, style.arrowHeight)
      emptyTooltipHeight = Dp.Unspecified
    }
  }

  val localModifier =
    modifier
      .sizeIn(
        minWidth = emptyTooltipWidth,
        minHeight = emptyTooltipHeight,
        maxWidth =
          when (availableWidth) {
            // Null leaves the maximum unbounded. Otherwise the value is treated as pixels and
            // converted to dp.
            null -> Dp.Unspecified
            else -> with(density) { availableWidth.toDp() }
          },
        maxHeight =
          when (availableHeight) {
            null -> Dp.Unspecified
            else -> with(density) { availableHeight.toDp() }
          },
      )
      .padding(
        start = style.marginStart,
        top = style.marginTop,
        end = style.marginEnd,
        bottom = style.marginBottom,
      )

  // Read here because the shape lambda below runs outside composition, where LocalDensity cannot
  // be read.
  val shapeDensity = LocalDensity.current

  val tooltipShape =
    GenericShape { size: Size, layoutDirection: LayoutDirection ->
      drawTooltipShape(shapeDensity, style, bias, this, size, layoutDirection)
    }

  // The Card keeps a plain rounded shape. The arrow comes only from the background drawn with
  // tooltipShape.
  Card(
    modifier = localModifier.background(style.backgroundColor.copy(alpha), tooltipShape).alpha(alpha),
    shape = RoundedCornerShape(style.cornerRadius),
    colors = CardDefaults.cardColors(containerColor = style.backgroundColor),
  ) {
    Box(
      modifier =
        Modifier.padding(
          horizontal = style.contentPaddingHorizontal,
          vertical = style.contentPaddingVertical,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      content()
    }
  }
}

/**
 * Draws the tooltip arrow on the top, bottom, start or end edge of the tooltip shape.
 *
 * @param density                  Density used to convert the arrow dimensions to pixels.
 * @param style                    The tooltip arrow parameters that define the look of the arrow.
 * @param bias                     The position of the arrow on the container.
 * @param path                     Path object used to define the tooltip shape.
 * @param size                     Size of the path object.
 * @param layoutDirection          The direction of the layout. Used to determine whether or not the
 *   arrow should be flipped in an RTL setup.
 */
private fun drawTooltipShape(
  density: Density,
  style: HawkinsTooltip.Style,
  bias: Float,
  path: Path,
  size: Size,
  layoutDirection: LayoutDirection,
) {
  val arrow =
    Size(
      width = with(density) { style.arrowWidth.toPx() },
      height = with(density) { style.arrowHeight.toPx() },
    )

  // Arrow tips are drawn outside the shape's bounds (negative coordinates or beyond size). The
  // background is applied after the margin padding, so the arrow reaches into the margin area.
  when (style.arrowPosition) {
    ArrowPosition.BottomStart,
    ArrowPosition.Bottom,
    ArrowPosition.BottomEnd -> {
      // Bias is a fraction of the width, mirrored in RTL as for top arrows. The base
      // spans centerX ± arrow.width, so it is twice arrowWidth wide. With width 200px, bias 0.5
      // and arrowWidth 8px, the base runs from 92 to 108 and the tip sits at 100.
      val centerX =
        when (layoutDirection) {
          LayoutDirection.Ltr -> size.width * bias
          LayoutDirection.Rtl -> size.width * (1 - bias)
        }
      path.moveTo(x = centerX - arrow.width, y = size.height)
      path.lineTo(x = centerX, y = arrow.height + size.height)
      path.lineTo(x = centerX + arrow.width, y = size.height)
    }
    ArrowPosition.TopStart,
    ArrowPosition.Top,
    ArrowPosition.TopEnd -> {
      // In RTL the bias is mirrored. Bias 0.25 on a 200px width puts the tip at x 150 instead of
      // 50.
      val centerX =
        when (layoutDirection) {
          LayoutDirection.Ltr -> size.width * bias
          LayoutDirection.Rtl -> size.width * (1 - bias)
        }
      path.moveTo(x = centerX - arrow.width, y = 0f)
      path.lineTo(x = centerX, y = 0f - arrow.height)
      path.lineTo(x = centerX + arrow.width, y = 0f)
    }
    // Start and End swap physical sides in RTL.
    ArrowPosition.Start -> {
      when (layoutDirection) {
        LayoutDirection.Ltr -> drawLeftArrow(path, arrow, size, bias)
        LayoutDirection.Rtl -> drawRightArrow(path, arrow, size, bias)
      }
    }
    ArrowPosition.End -> {
      when (layoutDirection) {
        LayoutDirection.Ltr -> drawRightArrow(path, arrow, size, bias)
        LayoutDirection.Rtl -> drawLeftArrow(path, arrow, size, bias)
      }
    }
  }
}

/**
 * Draws a left-pointing arrow on the left edge of the path.
 *
 * @param path           Path object to draw the arrow on.
 * @param arrow          The width and height of the arrow.
 * @param size           The size of the path object.
 * @param bias           The vertical position of the arrow on the container.
 */
private fun drawLeftArrow(
  path: Path,
  arrow: Size,
  size: Size,
  bias: Float,
) {
  // For side arrows, arrow.width is half the vertical span of the base and arrow.height is how far
  // the tip reaches out. At bias 0 or 1, half the base lies past the corner.
  val centerY = size.height * bias
  path.moveTo(x = 0f, y = centerY - arrow.width)
  path.lineTo(x = 0f - arrow.height, y = centerY)
  path.lineTo(x = 0f, y = centerY + arrow.width)
}

/**
 * Draws a right-pointing arrow on the right edge of the path.
 *
 * @param path            Path object to draw the arrow on.
 * @param arrow           The width and height of the arrow.
 * @param size            The size of the path object.
 * @param bias            The vertical position of the arrow on the container.
 */
private fun drawRightArrow(
  path: Path,
  arrow: Size,
  size: Size,
  bias: Float,
) {
  val startingX = size.width
  val centerY = size.height * bias
  path.moveTo(x = startingX, y = centerY - arrow.width)
  // The tip extends arrow.height beyond the right edge.
  path.lineTo(x = arrow.height + startingX, y = centerY)
  path.lineTo(x = startingX, y = centerY + arrow.width)
}
