package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSBackgroundTexture, a texture drawn behind content.
 */
class BackgroundTextureType {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSBackgroundTexture").build()

        fun getType(): ObjectType = type
    }
}
