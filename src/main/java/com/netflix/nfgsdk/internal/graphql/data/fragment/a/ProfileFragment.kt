/*
 * Builds, in its init block, a fixed tree of Apollo compiled selections describing a profile and
 * its public identity data. Leaf lists are built first and passed to their parent fields or
 * fragments through selections(), so each list must be assigned before the list that nests it.
 * Each of the two polymorphic levels pairs a non-null __typename with one type-conditioned
 * fragment per possible type. profileSelections returns the finished top-level list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.b.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.b.UPIHandle
import com.netflix.nfgsdk.internal.graphql.data.b.UPIHandleConfigurationOutcome
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.SimpleOperation
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatar
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLInt

object ProfileFragment {
  /**
   * Nested under the avatar field as its only child selection.
   */
  private val urlSelections: List<CompiledSelection>

  private val fullHandleSelections: List<CompiledSelection>

  /**
   * A single handle field whose children come from fullHandleSelections; it is itself nested under
   * publicIdentity.
   */
  private val handleSelections: List<CompiledSelection>

  /**
   * The four constraint fields read under the UPIHandleConfiguration fragment; only
   * isHandleRequired is non-null, so the other three may come back null.
   */
  private val handleConstraintSelections: List<CompiledSelection>

  private val reasonSelections: List<CompiledSelection>

  /**
   * Child selections of handleConfiguration: __typename plus one fragment for each of its two
   * possible types.
   */
  private val handleConfigurationTypeSelections: List<CompiledSelection>

  /**
   * Used as the selection set of the UPIConfiguration fragment, which puts handleConfiguration one
   * level below publicIdentityConfiguration.
   */
  private val handleConfigurationSelections: List<CompiledSelection>

  private val reasonUnavailableSelections: List<CompiledSelection>

  /**
   * Child selections of publicIdentityConfiguration: __typename plus the UPIConfiguration and
   * FeatureUnavailable fragments.
   */
  private val configurationTypeSelections: List<CompiledSelection>

  /**
   * The ten top-level profile fields; only guid and userId are non-null.
   */
  private val profileFields: List<CompiledSelection>

  init {
    // builder is reassigned again and again, so each field must be built (or wrapped in a list)
    // before the next assignment replaces it.
    var builder = CompiledField.Builder(
      name = "url",
      type = Logger.NetworkError.NoConnectionError()
    )
    urlSelections = listOf(builder.build())
    builder = CompiledField.Builder(
      name = "fullHandle",
      type = Logger.NetworkError.NoConnectionError()
    )
    fullHandleSelections = listOf(builder.build())
    builder = CompiledField.Builder(
      name = "handle",
      type = UPIHandle.AuthFailureError.JSONException()
    )
    // fullHandleSelections must already hold its value here; Kotlin rejects reading a val in init
    // before it is assigned.
    handleSelections = listOf(builder.selections(fullHandleSelections).build())
    // The four constraint builders are all created before any is built; builder now holds
    // handleMaxLength, so the list below keeps the order min, max, pattern, required.
    var builder1 = CompiledField.Builder(
      name = "handleMinLength",
      type = GraphQLInt.JSONException.NetworkError()
    )
    builder = CompiledField.Builder(
      name = "handleMaxLength",
      type = GraphQLInt.JSONException.NetworkError()
    )
    var builder2 = CompiledField.Builder(
      name = "handlePattern",
      type = Logger.NetworkError.NoConnectionError()
    )
    var builder3 = CompiledField.Builder(
      name = "isHandleRequired",
      type = GraphQLBoolean.JSONException.JSONException().notNull()
    )
    handleConstraintSelections =
      listOf(builder1.build(), builder.build(), builder2.build(), builder3.build())
    builder = CompiledField.Builder(
      name = "reason",
      type = Logger.NetworkError.NoConnectionError()
    )
    reasonSelections = listOf(builder.build())
    // __typename comes first so the client can tell which of the following fragments matches the
    // returned object.
    builder = CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    // Each fragment's possibleTypes holds only its own type condition, so an object with
    // __typename FeatureConfigurationUnavailable gets reasonSelections and never the constraint
    // fields.
    var fragmentBuilder1 = CompiledFragment.Builder(typeCondition = "UPIHandleConfiguration", possibleTypes = listOf(
      "UPIHandleConfiguration"))
    var fragmentBuilder2 = CompiledFragment.Builder(typeCondition = "FeatureConfigurationUnavailable", possibleTypes =
    listOf("FeatureConfigurationUnavailable"))
    handleConfigurationTypeSelections = listOf(
      builder.build(),
      fragmentBuilder1.selections(handleConstraintSelections).build(), fragmentBuilder2.selections(reasonSelections).build()
    )
    builder = CompiledField.Builder(
      name = "handleConfiguration",
      type = UPIHandleConfigurationOutcome.NetworkError.JSONException()
    )
    handleConfigurationSelections =
      listOf(builder.selections(handleConfigurationTypeSelections).build())
    builder = CompiledField.Builder(
      name = "reason",
      type = Logger.NetworkError.NoConnectionError()
    )
    reasonUnavailableSelections = listOf(builder.build())
    builder = CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    // The fragment builders are reused for the second polymorphic level, this time choosing
    // between handleConfigurationSelections and reasonUnavailableSelections.
    fragmentBuilder1 = CompiledFragment.Builder(typeCondition = "UPIConfiguration", possibleTypes = listOf(
      "UPIConfiguration"))
    fragmentBuilder2 = CompiledFragment.Builder(typeCondition = "FeatureUnavailable", possibleTypes =
    listOf("FeatureUnavailable"))
    configurationTypeSelections = listOf(
      builder.build(),
      fragmentBuilder1.selections(handleConfigurationSelections).build(), fragmentBuilder2.selections(reasonUnavailableSelections).build()
    )
    // From here the earlier builder variables are reassigned to top-level fields; their old values
    // were already built into the lists above.
    builder = CompiledField.Builder(
      name = "guid",
      type = GraphQLID.ParseError.NetworkError().notNull()
    )
    builder1 = CompiledField.Builder(
      name = "userId",
      type = GraphQLID.ParseError.NetworkError().notNull()
    )
    builder2 = CompiledField.Builder(
      name = "name",
      type = Logger.NetworkError.NoConnectionError()
    )
    builder3 = CompiledField.Builder(
      name = "isAccountOwner",
      type = GraphQLBoolean.JSONException.JSONException()
    )
    val builder4 = CompiledField.Builder(
      name = "isKids",
      type = GraphQLBoolean.JSONException.JSONException()
    )
    val builder5 = CompiledField.Builder(
      name = "isPinLocked",
      type = GraphQLBoolean.JSONException.JSONException()
    )
    val builder6 = CompiledField.Builder(
      name = "primaryLanguage",
      type = Logger.NetworkError.NoConnectionError()
    )
    val builder7 = CompiledField.Builder(
      name = "avatar",
      type = ProfileAvatar.AuthFailureError.JSONException()
    )
    val builder8 = CompiledField.Builder(
      name = "publicIdentity",
      type = PublicIdentity.ParseError.ParseError()
    )
    val builder9 = CompiledField.Builder(
      name = "publicIdentityConfiguration",
      type = SimpleOperation.NetworkError.JSONException()
    )
    profileFields = listOf(
      builder.build(),
      builder1.build(),
      builder2.build(),
      builder3.build(),
      builder4.build(),
      builder5.build(),
      builder6.build(),
      builder7.arguments(listOf(CompiledArgument(
        name = "dimension",
        value =
        CompiledVariable("avatarDimension")
      ))).selections(urlSelections).build(),
      builder8.selections(handleSelections).build(),
      builder9.selections(configurationTypeSelections).build()
    )
  }

  /**
   * Returns the list built in init, so every caller shares the same instance.
   */
  fun profileSelections(): List<CompiledSelection> = profileFields
}
