package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSDesignIcon, a design icon named by its token.
 */
class IconType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSDesignIcon").build()
    }
}
