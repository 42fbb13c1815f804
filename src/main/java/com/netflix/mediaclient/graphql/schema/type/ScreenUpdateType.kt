/*
 * Describes the CLCSScreenUpdate union, whose members are the types from
 * ScreenUpdateSection.type() and ScreenUpdateDetails.type().
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.UnionType

class ScreenUpdateType() {
    companion object {
        /**
         * Both member descriptors are read during companion initialization, so they exist before
         * the union is built.
         */
        private val type: UnionType = UnionType("CLCSScreenUpdate", ScreenUpdateSection.type(), ScreenUpdateDetails.type())

        public fun type(): UnionType {
            return type
        }
    }
}
