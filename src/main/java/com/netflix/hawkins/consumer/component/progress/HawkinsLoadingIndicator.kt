package com.netflix.hawkins.consumer.component.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class HawkinsLoadingIndicatorVariant {
    Standard,
}

/** An indeterminate circular indicator in the surrounding content colour. */
@Composable
fun HawkinsLoadingIndicator(
    modifier: Modifier = Modifier,
    variant: HawkinsLoadingIndicatorVariant = HawkinsLoadingIndicatorVariant.Standard,
    strokeWidth: Dp = 4.dp,
) {
    CircularProgressIndicator(modifier = modifier, color = LocalContentColor.current, strokeWidth = strokeWidth)
}

/** [HawkinsLoadingIndicatorVariant] under the name the select's validation gives the size. */
typealias ProgressSize = HawkinsLoadingIndicatorVariant

/** [HawkinsLoadingIndicator] under the name the select's validation calls it by. */
@Composable
fun HawkinsProgress(modifier: Modifier = Modifier, size: ProgressSize = ProgressSize.Standard) =
    HawkinsLoadingIndicator(modifier, size)
