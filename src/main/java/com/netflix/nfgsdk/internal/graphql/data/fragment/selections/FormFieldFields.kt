/*
 * Describes the fields read for a form field: an optional label with its text value, plus the
 * input's validation pattern, masking flag, length bounds and current value. No field is wrapped
 * with notNull, so a response may leave any of them null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalar
import com.netflix.nfgsdk.internal.graphql.data.type.LabelType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for a form field with its label and validation settings.
 */
object FormFieldFields {
    private val labelFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "value", type = StringScalar.type)
            .build()
    )

    /**
     * The two fields named value sit at different levels, one inside label and one on the form
     * field itself, so they do not clash. labelFields is declared first because this list hands it
     * to the label builder during initialization.
     */
    private val fields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "label", type = LabelType.type)
            .selections(labelFields)
            .build(),
        CompiledField.Builder(
            name = "validationPattern", type = StringScalar.type)
            .build(),
        CompiledField.Builder(
            name = "masked", type = BooleanScalar.type)
            .build(),
        CompiledField.Builder(
            name = "minLength", type = IntScalar.type)
            .build(),
        CompiledField.Builder(
            name = "maxLength", type = IntScalar.type)
            .build(),
        CompiledField.Builder(
            name = "value", type = StringScalar.type)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = fields
}
