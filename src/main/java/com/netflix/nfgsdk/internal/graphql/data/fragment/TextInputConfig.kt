/*
 * Carries settings for a text input: a label wrapper, validation pattern, masking flag, length
 * bounds and current value, all nullable, so absent settings stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.TextInputType

data class TextInputConfig(
    val label: Label?,
    val validationPattern: String?,
    val masked: Boolean?,
    val minLength: Int?,
    val maxLength: Int?,
    val value: String?
) : TextInputType {
    data class Label(
        val value: String?
    ) {
        companion object {
            const val TYPE_ID = 0
        }
    }

    companion object {
        private var validCount: Int = 0
    }
}
