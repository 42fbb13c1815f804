/*
 * Immutable wordmark component whose only setting besides key and testId is one of four sizes.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.MetricIdentity

data class NetflixWordmark(
    override val key: String,
    override val testId: String?,
    val size: Size,
) : MetricIdentity {
    enum class Size {
        ExtraSmall,
        Small,
        Standard,
        Large,
    }
}
