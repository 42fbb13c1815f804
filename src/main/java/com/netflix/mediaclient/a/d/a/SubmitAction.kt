/*
 * Immutable submit-action value built from nested types: an action holds an optional list of
 * requirements, and each requirement wraps a field fragment with a required flag.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment
import com.netflix.mediaclient.graphql.models.interfaces.SubmitActionModel
import com.netflix.mediaclient.graphql.models.fragment.Command

data class SubmitAction(
    val __typename: String,
    val serverAction: String,
    val inputFieldRequirements: List<SubmitAction.InputFieldRequirement>?,
    val command: Command
) : SubmitActionModel {

    data class Field(
        val __typename: String,
        val fieldFragment: FieldFragment
    )

    /**
     * The enclosing list is nullable, so null and an empty list of requirements can differ.
     */
    data class InputFieldRequirement(
        val __typename: String,
        val field: SubmitAction.Field,
        val required: Boolean
    )
}
