package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Keyed
import com.netflix.clcs.core.model.style.ComponentSize as Validation
import com.netflix.clcs.core.model.field.Field
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * @property accessibilityDescription describes the input for accessibility services.
 *
 * @property loggingViewName configures the logging view.
 *
 * @property trackingInfo configures the tracking data for interaction events.
 *
 * @property field is the field the input is bound to.
 *
 * @property placeholder is the text shown while the input is empty.
 *
 * @property onChange provides the [Effect] to execute when the entered value changes.
 *
 * @property initialErrorMessage is the error message shown initially.
 *
 * @property type is the kind of text the input takes.
 */
data class Input(
    override val key: String,
    override val testId: String? = null,
    val accessibilityDescription: String? = null,
    val trackingInfo: String? = null,
    val loggingViewName: String? = null,
    val field: Field? = null,
    val size: Validation = Validation.default(),
    val placeholder: String? = null,
    val onChange: Effect? = null,
    val initialErrorMessage: String? = null,
    val type: InputType = InputType.default(),
    val icon: HawkinsIcon? = null,
) : Keyed {
    /**
     * Kind of text an [Input] takes.
     *
     * [defaultType] is [TEXT].
     */
    enum class InputType {
        /**
         * Declaration order sets each constant's ordinal and the order of values(), so reordering
         * or inserting constants changes both.
         */
        TEXT,
        EMAIL,
        PASSWORD,
        TELEPHONE,
        NUMBER;

        companion object {
            private val defaultType = TEXT
            /**
             * Input's type parameter defaults through this call, so changing defaultType changes
             * the type of every Input built without an explicit one.
             */
            fun default() = defaultType
        }
    }
}
