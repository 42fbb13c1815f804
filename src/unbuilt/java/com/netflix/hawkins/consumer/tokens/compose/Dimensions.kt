package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun composeDp(value: Token.Dimension): Dp {
  // If a composite metrics collector is available, use it to get the measure for the given token
  val compositeMetricsCollector = LocalCompositeMetricsCollector.current
  // A measure from the collector overrides theme values; with no collector or no measure, the
  // theme lookup runs.
  val measure = compositeMetricsCollector?.get(value)
  if (measure != null) {
    return measure
  }
  val theme = LocalStyleTheme.current

  // Fall back to the base theme when the current theme has no value
  return (value.values[theme] ?: value.values[HawkinsTheme.Base] ?: throw IllegalArgumentException("Could not find base dimension value"))
      .dp
}

/**
 * Reads only the Base value, ignoring theme and collector, so it works outside composition; it
 * throws if Base has no value.
 */
fun baseDp(value: Token.Dimension): Dp = (value.values[HawkinsTheme.Base]
    ?: throw IllegalArgumentException("Could not find base dimension values"))
    .dp
