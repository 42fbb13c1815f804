package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.TextAutoSizeLayoutScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

import com.netflix.hawkins.consumer.component.button.defaultMinFontSize

/**
 * A [TextAutoSize] that lowers the font size step by step until the text fits on a single line.
 *
 * @param initialFontSize The text size that this [TextAutoSize] starts with - the biggest size
 * that the text can be.
 * @param minFontSize The minimum text size that this [TextAutoSize] will scale to. It is returned
 * when the text does not fit on a single line at any larger size.
 */
internal class HawkinsTextAutoSize(
  private val initialFontSize: TextUnit,
  private val minFontSize: TextUnit = defaultMinFontSize(),
) : TextAutoSize {
  override fun TextAutoSizeLayoutScope.getFontSize(
    constraints: Constraints,
    text: AnnotatedString,
  ): TextUnit {
    var fontSize: TextUnit = initialFontSize
    var foundFit: Boolean = false

    // Each failed try lowers the size by 1 sp. From 16 sp with a 12 sp floor, at most five layouts
    // run (16 to 12).
    while (fontSize >= minFontSize && !foundFit) {
      if (performLayout(constraints, text, fontSize).lineCount > 1) {
        // Subtracting from the raw value keeps fractional starts, so 15.5 sp steps to 14.5 sp.
        fontSize = (fontSize.value - 1f).toSp()
      } else {
        foundFit = true
      }
    }
    // When no size fits, the floor is returned even though it wraps. This also covers a start
    // below the floor, where no layout runs.
    return if (foundFit) fontSize else minFontSize
  }

  /**
   * Equality uses both sizes, and hashCode must combine the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HawkinsTextAutoSize) return false

    if (initialFontSize != other.initialFontSize) return false
    if (minFontSize != other.minFontSize) return false

    return true
  }

  override fun hashCode(): Int {
    var result = initialFontSize.hashCode()
    result = 31 * result + minFontSize.hashCode()
    return result
  }

  override fun toString(): String {
    return "HawkinsTextAutoSize(initialFontSize=$initialFontSize, minFontSize=$minFontSize)"
  }

  companion object
}
