package com.netflix.hawkins.consumer.component.appearance

/**
 * Enum representing the different sizes.
 */
public enum class Size {
  /**
   * Entry order sets each ordinal, so reordering changes ordinal values.
   */
  ExtraSmall,
  Small,
}
