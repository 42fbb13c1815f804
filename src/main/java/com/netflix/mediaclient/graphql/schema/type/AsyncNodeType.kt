/*
 * Exposes a single Apollo ObjectType named CLCSAsyncNode, built once and returned unchanged by
 * every type() call.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class AsyncNodeType() {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSAsyncNode").build()

        public fun type(): ObjectType {
            return type
        }
    }
}
