/*
 * Describes the leaderboard object type and the paging arguments of its fields, each built once
 * when the companion loads. The accessors route each selection's argument to a shared definition:
 * top entries and both more-entries first accessors return first, player-centric entries returns
 * maxEntries, and the before, last and after accessors return those definitions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard() {
  object CompositeMetrics {
    /**
     * Returns the same first instance that the companion accessors hand out.
     */
    fun setIsValid() = NGPLeaderboard.first
  }

    companion object {
        /**
         * first and firstPage are built with the same name, so both stand for the one "first"
         * argument.
         */
        val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

        val firstPage: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

        /**
         * Each definition is identified only by its name string.
         */
        val last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last").build()

        val before: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("before").build()

        val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

        val maxEntries: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxEntries").build()

        val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()

        fun topEntriesArgument(): CompiledArgumentDefinition = first

        /**
         * Player-centric entries are sized by maxEntries, not by first.
         */
        fun playerCentricEntriesArgument(): CompiledArgumentDefinition = maxEntries

        /**
         * Each getter property and its matching Argument() function return the identical instance,
         * so callers may use either form.
         */
        val moreEntriesAfter: CompiledArgumentDefinition get() = after

        val moreEntriesFirst: CompiledArgumentDefinition get() = first

        fun moreEntriesBeforeArgument(): CompiledArgumentDefinition = before

        fun moreEntriesLastArgument(): CompiledArgumentDefinition = last

        fun moreEntriesAfterArgument(): CompiledArgumentDefinition = after

        fun moreEntriesFirstArgument(): CompiledArgumentDefinition = first
    }
}
