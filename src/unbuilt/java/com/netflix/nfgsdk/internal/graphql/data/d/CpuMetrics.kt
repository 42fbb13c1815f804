/*
 * Describes, as Apollo compiled selections, the response shape of an ngpPlayer field whose handle
 * argument comes from the variable handle. The result is polymorphic: __typename is read first,
 * then a fragment applies for NGPPlayer, NGPPlayerNotFoundError or NGPPlayerLookupError. The
 * player branch nests five selection sets supplied by other selection classes. Both error branches
 * read the same playerId and localized description shape. Callers reach the finished tree only
 * through rootSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GetMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GetSnapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Rewind
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.Start
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.InputStreamUtil
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString

/**
 * Kotlin initializes these properties in declaration order on first access to the object, so each
 * list is declared after every list it uses.
 */
object CpuMetrics {
  /**
   * Every fragment here is conditioned on NGPPlayer, so for a player object all five imported
   * selection sets apply together, after __typename.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(StringType.Companion.type())
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(selections = Start.rootSelections()).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(
      selections = CpuMetricsCollectorInitializer.rootSelections()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(selections = GetSnapshot.rootSelections()).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(selections = Rewind.rootSelections()).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(selections = GetMetrics.rootSelections()).build()
  )

  private val vo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringType.Companion.type()
    ).build()
  )

  /**
   * Not-found branch: __typename and playerId are marked non-null, while localizedDescription may
   * be null and reads only its value string.
   */
  private val notFoundSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(StringType.Companion.type())
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = CompiledNotNullType(IdType.Companion.type())
    ).build(),
    CompiledField.Builder(
      name = "localizedDescription",
      type = LocalizedString.Companion.type()
    ).selections(
      selections = vo
    ).build()
  )

  /**
   * Same single value field as vo, kept as a separate list for the lookup-error branch.
   */
  private val Configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringType.Companion.type()
    ).build()
  )

  /**
   * Same fields as notFoundSelections; it differs only in which value list backs
   * localizedDescription.
   */
  private val lookupErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(StringType.Companion.type())
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = CompiledNotNullType(IdType.Companion.type())
    ).build(),
    CompiledField.Builder(
      name = "localizedDescription",
      type = LocalizedString.Companion.type()
    ).selections(
      selections = Configuration
    ).build()
  )

  /**
   * __typename decides which fragment matches, and each fragment lists a single distinct possible
   * type, so at most one applies to a given object.
   */
  private val ngpPlayerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(StringType.Companion.type())
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(selections = playerSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerNotFoundError",
      possibleTypes = listOf("NGPPlayerNotFoundError")
    ).selections(selections = notFoundSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerLookupError",
      possibleTypes = listOf("NGPPlayerLookupError")
    ).selections(selections = lookupErrorSelections).build()
  )

  /**
   * The argument definition comes from handleArgument(), and its value is the operation variable
   * handle, taken from the variables supplied when the operation runs.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayer",
      type = InputStreamUtil.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          FirstTimeUserExperienceStepComplete.Companion.handleArgument()
        ).value(
          CompiledVariable(name = "handle")
        ).build()
      )
    ).selections(
      selections = ngpPlayerSelections
    ).build()
  )

  /**
   * Returns the same list instance on every call, built once when the object initializes.
   */
  @JvmStatic
  public fun rootSelections(): List<CompiledSelection> = root
}
