/*
 * Holds argument definitions that compiled selections refer to by name, together with the Query
 * root object type. All of them are built once in the companion or in Args, so every reader gets
 * the same instances. Most values are public vals read directly. Args keeps slotName and statName
 * private and hands them out only through its accessor functions. rootType gives back the stored
 * query property rather than a new type, so the root resolves to one object everywhere.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FirstTimeUserExperienceStepComplete {
  companion object {
    /**
     * Each definition is built from a name alone, with no other builder options set, so it matches
     * the field argument with that GraphQL name.
     */
    val slotClientId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "slotClientId").build()

    val leaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "leaderboardName").build()

    val leaderboardNameAlt: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "leaderboardName").build()

    val statDefinitionName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "statDefinitionName").build()

    val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()

    private val optionsInternal: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "options").build()

    val options: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "options").build()

    val videoIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "videoIds").build()

    val gameIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "gameIds").build()

    val unifiedEntityIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "unifiedEntityIds").build()

    val params: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "params").build()

    val customContext: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "customContext").build()

    val url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "url").build()

    val handle: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "handle").build()

    val userIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "userIds").build()

    val playerIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "playerIds").build()

    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    /**
     * The Query root is built with no interfaces.
     */
    val query: ObjectType = ObjectType.Builder(name = "Query").build()

    /**
     * Returns the cached instance, so repeated calls give a reference-equal type.
     */
    fun rootType(): ObjectType = query
  }

  /** The query root's argument definitions the slot and aggregated stat selections read by call. */
  object Args {
    /**
     * Private, and reachable only through slotArgName().
     */
    private val slotName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "slotName").build()

    fun slotArgName(): CompiledArgumentDefinition = slotName

    /**
     * The GraphQL argument name is "name", while the Kotlin field is statName. Callers reach it
     * only through name().
     */
    private val statName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "name").build()

    fun name(): CompiledArgumentDefinition = statName
  }
}
