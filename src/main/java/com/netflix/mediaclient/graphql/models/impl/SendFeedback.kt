/*
 * Result of a feedback mutation: optional feedback text from the server, plus an optional list of
 * input fields, each wrapping a FieldFragment beside its own __typename.
 */
package com.netflix.mediaclient.graphql.models.impl

import com.netflix.mediaclient.graphql.models.types.Mutation
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment

data class SendFeedback(
    val __typename: String,
    val serverFeedback: String?,
    val inputFields: List<InputField>?
) : Mutation {
    data class InputField(
        val __typename: String,
        val fieldFragment: FieldFragment
    ) {
        companion object {
            const val FIELD_COUNT =
                8
        }
    }
}
