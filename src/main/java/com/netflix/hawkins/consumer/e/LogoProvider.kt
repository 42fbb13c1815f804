package com.netflix.hawkins.consumer.e

/**
 * [LogoProvider] provides a logo drawable.
 */
public interface LogoProvider {
  /**
   * [Variant] lists the logo variants.
   */
  public enum class Variant {
    /**
     * Order sets ordinals and entries order; append new variants rather than reordering.
     */
    AudioVideo,
    Brand,
    GamesRegionalRatings,
    RegionalRatings,
  }

  /**
   * [resId] is the drawable resource id associated with the [LogoProvider].
   */
  public val resId: Int

  /**
   * [Marker] is a marker for [LogoProvider].
   */
  public companion object Marker
}
