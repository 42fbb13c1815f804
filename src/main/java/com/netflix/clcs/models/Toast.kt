/*
 * Models a toast that wraps one child component, with an optional style and an optional timer in
 * milliseconds whose completion can trigger an effect.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Content
import com.netflix.clcs.core.model.component.container.ContainerStyle as Style

data class Toast(
    override val key: String,
    override val testId: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val style: Style?,
    val position: Position,
    val timerMs: Int?,
    val onTimerComplete: Effect?,
    val content: Content,
) : Content {
    /**
     * Sets which edge the toast is placed at.
     */
    enum class Position {
        TOP, BOTTOM
    }
}
