package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object EnumTypes {
    object METRIC_TYPE {
        fun type(): EnumType = EnumType("CLCSViewLoggingType", emptyList())
    }
}
