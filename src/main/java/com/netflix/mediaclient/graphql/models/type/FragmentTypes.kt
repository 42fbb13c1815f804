package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object FragmentTypes {
    object LOCALIZED {
        fun type(): InterfaceType = InterfaceType.Builder("LocalizedString").build()
    }
}
