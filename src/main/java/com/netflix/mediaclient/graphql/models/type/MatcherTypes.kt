package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object MatcherTypes {
    object matcher {
        fun get(): ObjectType = ObjectType.Builder("CLCSMatcher").build()
    }
}
