/*
 * Builds the root Query object type once, along with several argument definitions built once each.
 * The many accessors are aliases that hand back those same shared instances, so callers using
 * different names still get one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root Query type and the arguments of its fields, under the names the query
 * selections use.
 */
class NgpQueryTypes {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * Query, build(), type() and objectType() all return the same instance as type, so identity
     * checks across them agree.
     */
    @JvmField
    val Query: ObjectType = type

    fun build(): ObjectType = type

    fun type(): ObjectType = type

    fun objectType(): ObjectType = type

    @JvmField
    val ngpLinksGetLinkContextUrl: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    /**
     * This one leaderboardName definition backs all five leaderboard accessors below, so renaming
     * the argument here changes every one of them.
     */
    private val leaderboardName = CompiledArgumentDefinition.Builder("leaderboardName").build()

    fun ngpLeaderboardArgument(): CompiledArgumentDefinition = leaderboardName

    fun ngpLeaderboardPreviousOccurrenceArgument(): CompiledArgumentDefinition = leaderboardName

    val ngpLeaderboardPreviousOccurrenceLeaderboardName: CompiledArgumentDefinition get() = leaderboardName

    fun previousOccurrenceLeaderboardNameArgument(): CompiledArgumentDefinition = leaderboardName

    fun leaderboardNameArgument(): CompiledArgumentDefinition = leaderboardName
  }

  /**
   * A nested object, so callers write NgpQueryTypes.names.userIdsArgName(); each argument
   * definition is built once.
   */
  object names {
    private val userIds = CompiledArgumentDefinition.Builder("userIds").build()

    private val gameIds = CompiledArgumentDefinition.Builder("gameIds").build()

    fun userIdsArgName(): CompiledArgumentDefinition = userIds

    fun gameIdArgName(): CompiledArgumentDefinition = gameIds
  }
}
