package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.BooleanFieldSelections as ModelBooleanFieldSelections

/**
 * A CLCSBooleanField's fields, the ones the models' [ModelBooleanFieldSelections] holds.
 */
object BooleanFieldSelections {
    val fields: List<CompiledSelection> get() = ModelBooleanFieldSelections.selections()
}
