package com.netflix.clcs.core.model.component

/**
 * An avatar image, shown with a [Size] and a [Shape].
 *
 * @param testId: an id enabling the automators to find this component
 * @param accessibilityDescription: this description is read by screen readers
 */
data class Avatar(
    override val key: String,
    override val testId: String?,
    val src: String,
    val size: Size,
    val placeholder: String,
    val shape: Shape,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?
) : Content {
    /**
     * Kept empty so that companion extensions can be declared on Avatar.Companion.
     */
    companion object
}
