package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object SelectOptionInterface {
    fun getType(): InterfaceType = InterfaceType.Builder("CLCSSelectOption").build()
}
