package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object PriceChangeCardRowLabelValue {
    fun type(): InterfaceType = InterfaceType.Builder("CLCSPriceChangeCardRowLabelValue").build()
}
