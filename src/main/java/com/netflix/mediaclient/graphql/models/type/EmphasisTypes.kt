package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.schema.type.AlertEmphasis

/** Schema type helper used by the generated selections of this package. */
object EmphasisTypes {
    object emphasis {
        fun type(): EnumType = AlertEmphasis.type
    }
}
