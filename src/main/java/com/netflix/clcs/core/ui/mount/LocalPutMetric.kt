/*
 * Composition local that supplies the current PutMetric, defaulting to the no-op instance.
 */
package com.netflix.clcs.core.ui.mount

import androidx.compose.runtime.compositionLocalOf

val LocalPutMetric =
    compositionLocalOf<PutMetric> { PutMetric.noop() }
