package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.models.type.ValueProvider

/** Schema type helper used by the generated selections of this package. */
object ValueProviderTypes {
    object provider {
        fun type(): EnumType = ValueProvider.type
    }
}
