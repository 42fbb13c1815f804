/*
 * Holds the data for one button component as an immutable value. It carries a label, a size, a
 * type, an optional icon, an optional effect to run on press, and optional test, accessibility and
 * tracking strings. Equality and copy come from the data class and cover all eleven properties.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Model
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * label, icon and onPress have no defaults, so callers must pass null for them explicitly.
 */
public data class ButtonModel(
    override val key: String,
    override val testId: String? = null,
    public val accessibilityDescription: String? = null,
    public val trackingInfo: String? = null,
    public val loggingViewName: String? = null,
    public val label: String?,
    public val size: HawkinsButtonSize,
    public val type: HawkinsButtonType,
    public val icon: HawkinsIcon?,
    public val onPress: Effect?,
    public val disabledUntilExecutable: Boolean,
) : Model {

    /**
     * Prints Button( rather than ButtonModel(, matching the alias below, and still lists every
     * property in constructor order.
     */
    override fun toString(): String =
        "Button(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, " +
            "trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, label=$label, size=$size, " +
            "type=$type, icon=$icon, onPress=$onPress, disabledUntilExecutable=$disabledUntilExecutable)"
}

/** The name the models holding a button give it. */
typealias Button = ButtonModel
