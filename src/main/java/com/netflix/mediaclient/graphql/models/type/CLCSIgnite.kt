/*
 * Declares schema metadata for the CLCSIgnite object type: an argument definition named
 * forComponent, shared through a getter, and an object type descriptor that lists
 * IgniteInterface's type as its interface.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CLCSIgnite {
    companion object {
        /**
         * Argument definition `forComponent`.
         */
        private val forComponentArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("forComponent").build()

        /**
         * OBJECT_TYPE
         * */
        private val igniteType: ObjectType =
            ObjectType.Builder("CLCSIgnite").interfaces(listOf(IgniteInterface.getType())).build()

        /**
         * Argument definition `forComponent`.
         * */
        fun getForComponentArgument() = forComponentArgument
    }
}
