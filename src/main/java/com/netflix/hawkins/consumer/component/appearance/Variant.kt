package com.netflix.hawkins.consumer.component.appearance

/**
 * Enum representing the different variants.
 */
public enum class Variant {
  /**
   * Entry order sets each ordinal, so reordering changes ordinal values.
   */
  Fill,
  Standard,
  Supplemental,
  Offers,
}
