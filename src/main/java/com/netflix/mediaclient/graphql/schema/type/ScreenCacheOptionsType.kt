/*
 * Holds one shared Apollo ObjectType for CLCSScreenCacheOptions, built once and returned by
 * type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ScreenCacheOptionsType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSScreenCacheOptions").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
