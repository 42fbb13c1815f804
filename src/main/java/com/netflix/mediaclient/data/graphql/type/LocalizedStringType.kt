package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
class LocalizedStringType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSLocalizedString").build()
    }
}
