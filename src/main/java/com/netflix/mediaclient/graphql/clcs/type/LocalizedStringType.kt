package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
class LocalizedStringType {
    companion object {
        fun getType(): ObjectType = ObjectType.Builder("CLCSLocalizedString").build()
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSLocalizedString").build()
    }
}
