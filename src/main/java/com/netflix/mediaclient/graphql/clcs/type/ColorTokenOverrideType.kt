package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ColorTokenOverrideType {
    val type: ObjectType = ObjectType.Builder("CLCSThemeColorTokenOverride").build()
}
