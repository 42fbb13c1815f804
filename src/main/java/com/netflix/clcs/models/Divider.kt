/*
 * Holds the data for a divider component: its key, an optional test id, optional text, an
 * orientation and an emphasis.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Identified
import com.netflix.hawkins.consumer.component.appearance.Emphasis
import com.netflix.hawkins.consumer.component.appearance.Orientation

data class Divider(
    override val key: String,
    override val testId: String?,
    val text: String?,
    val orientation: Orientation,
    val emphasis: Emphasis,
) : Identified
