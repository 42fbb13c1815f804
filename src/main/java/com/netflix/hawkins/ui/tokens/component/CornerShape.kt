package com.netflix.hawkins.ui.tokens.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The enumeration of corner shape resources. */
public enum class CornerShape {
  /**
   * Each entry builds its own 4 dp shape when the enum class initializes.
   */
  CornerExtraSmall,
  CornerExtraSmallTop,
  ;

  /** Return the [RoundedCornerShape] for this corner shape. */
  public val shape: RoundedCornerShape = RoundedCornerShape(4.dp)
}
