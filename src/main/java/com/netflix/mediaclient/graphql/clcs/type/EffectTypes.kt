package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object EffectTypes {
    @JvmField
    val type: ObjectType = ObjectType.Builder("CLCSEffect").build()
}
