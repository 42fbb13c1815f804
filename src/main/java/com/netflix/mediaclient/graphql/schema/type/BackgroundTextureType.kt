/*
 * Holds one shared Apollo ObjectType for CLCSBackgroundTexture, created once in the companion
 * object and returned by type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class BackgroundTextureType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSBackgroundTexture").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
