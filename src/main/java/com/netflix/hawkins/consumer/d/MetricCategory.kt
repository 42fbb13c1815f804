package com.netflix.hawkins.consumer.d

/**
 * [MetricCategory] groups items into a [Category].
 */
public interface MetricCategory {
  /**
   * [Category] lists the available categories.
   */
  public enum class Category {
    /**
     * Order sets ordinals and entries order; append new categories, never reorder.
     */
    Commerce,
    Environment,
    File,
    Film,
    Object,
    Technology,
    Time,
    User,
  }

  /**
   * [Marker] is a marker for [MetricCategory].
   */
  public companion object Marker
}
