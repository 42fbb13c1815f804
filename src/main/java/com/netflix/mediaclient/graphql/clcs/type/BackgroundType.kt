package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSBackground, what is drawn behind a piece of content.
 */
class BackgroundType {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSBackground").build()

        fun getType(): ObjectType = type
    }
}
