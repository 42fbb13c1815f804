package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object HeaderTypes {
    object header {
        fun type(): InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
    }
}
