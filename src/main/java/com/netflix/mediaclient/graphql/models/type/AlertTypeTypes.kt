package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.schema.type.AlertType

/** Schema type helper used by the generated selections of this package. */
object AlertTypeTypes {
    object type {
        fun type(): EnumType = AlertType.type
    }
}
