package com.netflix.hawkins.consumer.component.textlink

/**
 * Enum representing the different types of text links.
 */
public enum class LinkType {
  /**
   * Each entry picks its own resting, active and disabled colors.
   */
  Primary,
  Secondary,
}
