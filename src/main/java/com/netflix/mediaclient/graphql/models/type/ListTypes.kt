package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ListTypes {
    object TEXT_LINKS {
        fun type(): ObjectType = ObjectType.Builder("CLCSTextLinkProperties").build()
    }
}
