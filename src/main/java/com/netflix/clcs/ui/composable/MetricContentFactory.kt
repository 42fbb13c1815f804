package com.netflix.clcs.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.component.Metric

/** Makes the composable content for a screen model, or null when the model is not one it knows. */
fun interface MetricContentFactory {
    operator fun invoke(metric: Metric, modifier: Modifier): (@Composable () -> Unit)?
}
