/*
 * Describes the GraphQL object type Account for the Apollo runtime, registered as implementing
 * AccountInterface.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Account {

    public companion object {

        /**
         * Each argument definition carries only its GraphQL argument name, given to the builder
         * with no other options set.
         */
        private val numberOfDays: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numberOfDays").build()

        private val guid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("guid").build()

        private val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        private val contextInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contextInput").build()

        private val paginationInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("paginationInput").build()

        /**
         * The builder name must match the schema name "Account", and the interfaces list makes
         * this descriptor report AccountInterface as a supertype.
         */
        public val accountType: ObjectType = ObjectType.Builder("Account").interfaces(listOf(AccountInterface.interfaceType)).build()
    }
}
