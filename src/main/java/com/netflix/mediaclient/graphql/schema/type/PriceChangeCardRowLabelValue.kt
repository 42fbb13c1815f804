package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object PriceChangeCardRowLabelValue {
    fun type(): ObjectType = ObjectType.Builder("CLCSPriceChangeCardRowLabelValue").build()
}
