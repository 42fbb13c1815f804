package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object PublicKey {
    object publicKeyType {
        fun type(): ObjectType = ObjectType.Builder("CLCSEncryptCardPublicKey").build()
    }
}
