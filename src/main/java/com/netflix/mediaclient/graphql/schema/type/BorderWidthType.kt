package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

/** Schema object CLCSDesignBorderWidth, one side of a container border. */
class BorderWidthType {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSDesignBorderWidth").build()

        fun type(): ObjectType = type
    }
}
