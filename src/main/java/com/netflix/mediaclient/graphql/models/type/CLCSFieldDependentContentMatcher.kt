/*
 * Builds the Apollo object type descriptor for CLCSFieldDependentContentMatcher once and returns
 * that same instance from every getType call.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

public class CLCSFieldDependentContentMatcher {
    public companion object {
        /**
         * OBJECT_TYPE
         * */
        private val matcherType: ObjectType =
            ObjectType.Builder("CLCSFieldDependentContentMatcher").build()

        /**
         * OBJECT_TYPE
         * */
        public fun getType(): ObjectType = matcherType
    }
}
