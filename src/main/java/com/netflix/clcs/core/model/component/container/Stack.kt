package com.netflix.clcs.core.model.component.container

import androidx.compose.ui.unit.dp
import com.netflix.clcs.c.c.a.CompositeMetricsCollector
import com.netflix.clcs.core.model.component.Component

/**
 * Stack component, with the default spacing between its children.
 */
sealed interface Stack : CompositeMetricsCollector, Semantics, Component {
  /**
   * Stacks use this companion's spacing() as their default gap of 0 dp between children.
   */
  companion object ContentSpacingDefault {
    private val value = 0.dp
    fun spacing() = value
  }
}
