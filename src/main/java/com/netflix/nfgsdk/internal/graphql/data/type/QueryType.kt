/*
 * Holds the root Query object type and the compiled argument definitions for userIds and params,
 * each built once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type under the name the config and public-users operations use.
 */
class QueryType {
  companion object {
    @JvmField
    val typeBuilder: ObjectType.Builder = ObjectType.Builder("Query")

    /**
     * Built from typeBuilder, so typeBuilder must stay declared above this line, because companion
     * properties initialize in order.
     */
    @JvmField
    val type: ObjectType = typeBuilder.build()

    @JvmField
    val ngpPublicUsersArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userIds").build()

    private val params = CompiledArgumentDefinition.Builder("params").build()

    fun ngpSdkConfigParams(): CompiledArgumentDefinition = params
  }
}
