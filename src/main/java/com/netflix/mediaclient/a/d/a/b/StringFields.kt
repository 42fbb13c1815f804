package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.IntegerFieldSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.StringFields as StringFieldFragmentFields

/** The fields of StringFieldFragment, in the `fields()` form of this package. */
object StringFields {
    fun fields(): List<CompiledSelection> = StringFieldFragmentFields.selections()
}

/** The fields of IntegerFieldFragment, in the `fields()` form of this package. */
object IntegerFields {
    fun fields(): List<CompiledSelection> = IntegerFieldSelections.selections()
}
