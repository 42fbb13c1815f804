/*
 * Holds one consent entry from a GraphQL response: its key, whether it is required and
 * pre-checked, and an optional label that carries a localized value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ConsentFieldsType
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue as LocalizedValue

data class ConsentFields(
    val consentKey: String,
    val required: Boolean,
    val label: Label?,
    val isPreChecked: Boolean
) : ConsentFieldsType {
    data class Label(
        val __typename: String,
        val locValue: LocalizedValue
    ) {
        companion object {
            const val DEFAULT = 0
        }
    }
    companion object {
        private var counter = 0
    }
}
