/*
 * Collects Apollo schema metadata for the Profile object type: five argument definitions named
 * dimension, first, after, options and channel, each built from its name alone, and an object type
 * descriptor declaring Node's interface type. All are built once during companion initialization,
 * and getProfileType exposes the object type.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Profile {
    /**
     * Building profileType calls Node.getNodeType() while this companion initializes, so Node's
     * companion is initialized first and both files share that one interface instance.
     */
    companion object {

        /**
         * Argument definition `dimension`.
         */
        private val dimensionArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("dimension")
                .build()

        /**
         * Argument definition `first`.
         */
        private val firstArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("first")
                .build()

        /**
         * Argument definition `after`.
         */
        private val afterArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("after")
                .build()

        /**
         * Argument definition `options`.
         */
        private val optionsArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("options")
                .build()

        /**
         * Argument definition `channel`.
         */
        private val channelArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("channel")
                .build()

        /**
         * OBJECT_TYPE
         * */
        private val profileType: ObjectType =
            ObjectType.Builder("Profile").interfaces(listOf(Node.getNodeType())).build()

        /**
         * OBJECT_TYPE
         * */
        fun getProfileType() = profileType
    }
}
