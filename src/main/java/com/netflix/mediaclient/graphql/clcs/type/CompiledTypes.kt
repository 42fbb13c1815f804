package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Root type of the interstitial screen-update mutation. */
class CompiledTypes {
    companion object {
        fun type(): ObjectType = MutationType.type
    }
}
