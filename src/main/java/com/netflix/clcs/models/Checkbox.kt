/*
 * Holds an immutable checkbox component: identity and logging strings, optional label, bound
 * field, change effect, initial error message, size, and a description that is either plain text
 * or a typed list of links.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.field.Field
import com.netflix.hawkins.consumer.component.links.LinksType as Semantics
import kotlinx.collections.immutable.ImmutableList

/**
 * Only key is required with no default; label through initialErrorMessage are nullable but must
 * still be passed, and size falls back to Standard.
 */
data class Checkbox(
    override val key: String,
    override val testId: String? = null,
    val accessibilityDescription: String? = null,
    val trackingInfo: String? = null,
    val loggingViewName: String? = null,

    val label: String?,
    val field: Field?,
    val onChange: Effect?,
    val description: Description?,
    val initialErrorMessage: String?,
    val size: Size = Size.Standard,
) : Component {

    enum class Size {
        Standard,
        Small,
    }

    /**
     * Sealed, so a when over it only needs Links and PlainText branches.
     */
    sealed interface Description {
        data class Links(
            val type: Semantics,
            val links: ImmutableList<Link>
        ) : Description

        // A single link entry of a Links description; not a description on its own.
        data class Link(
            val text: String,
            val onPress: Effect?,
        )

        data class PlainText(val text: String) : Description
    }
}
