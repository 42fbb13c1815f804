/*
 * Lays out, as Apollo compiled selections, the profile snapshot fetched from the server: identity
 * flags, the icon image, the public handle, the handle-setup configuration and the game language
 * settings. Small leaf lists are declared first and nested into larger ones, ending in
 * snapshotFields, since object properties initialise top to bottom and a forward reference would
 * see null. Both fields and selections() return that same list instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.UPIHandle as Handle
import com.netflix.nfgsdk.internal.graphql.data.type.UPIHandleConfigurationOutcome as HandleConfigurationResult
import com.netflix.nfgsdk.internal.graphql.data.type.Image
import com.netflix.nfgsdk.internal.graphql.data.type.Player as NgpPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIcon
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityType as PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.ConfigurationOutcomeUnionType as PublicIdentityConfigurationResult

public object ProfileFields {
  private val urlFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The icon size comes from the operation variable profileIconSize, so the enclosing operation
   * must declare it. Only the image url is selected.
   */
  private val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = Image.definition
    ).arguments(listOf(
      CompiledArgument.Builder(ProfileIcon.imageSizeArgument).value(CompiledVariable("profileIconSize")).build()
    )).selections(urlFields).build()
  )

  private val fullHandleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullHandle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * publicIdentity selects the handle object, and only fullHandle is read from it; both the handle
   * and fullHandle may be null.
   */
  private val handleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "handle",
      type = Handle.type
    ).selections(fullHandleFields).build()
  )

  /**
   * Only isHandleRequired is non-null; the min and max lengths and the pattern may each come back
   * null.
   */
  private val handleConfigFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "handleMinLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "handleMaxLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "handlePattern",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isHandleRequired",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val reasonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The handle configuration is resolved by __typename. UPIHandleConfiguration yields the length,
   * pattern and required flags, FeatureConfigurationUnavailable yields only a reason, and any
   * other type leaves just __typename.
   */
  private val handleConfigurationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UPIHandleConfiguration",
      possibleTypes = listOf(
        "UPIHandleConfiguration"
      )
    ).selections(handleConfigFields).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureConfigurationUnavailable",
      possibleTypes = listOf(
        "FeatureConfigurationUnavailable"
      )
    ).selections(reasonFields).build()
  )

  /**
   * handleConfiguration is itself nullable, so a UPIConfiguration may carry no handle
   * configuration at all.
   */
  private val handleConfigurationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "handleConfiguration",
      type = HandleConfigurationResult.type
    ).selections(handleConfigurationSelections).build()
  )

  /**
   * This holds the same single reason field as reasonFields, kept as its own list for the
   * FeatureUnavailable branch.
   */
  private val featureReasonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * There are two levels of type choice here. A UPIConfiguration carries handleConfiguration,
   * which is then resolved by its own __typename, while FeatureUnavailable stops at a reason.
   */
  private val publicIdentityConfigSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UPIConfiguration",
      possibleTypes = listOf(
        "UPIConfiguration"
      )
    ).selections(handleConfigurationFields).build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureUnavailable",
      possibleTypes = listOf(
        "FeatureUnavailable"
      )
    ).selections(featureReasonFields).build()
  )

  /**
   * Both language strings are non-null, but the ngpPlayer field that holds them is nullable.
   */
  private val languageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredLanguageForGame",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultLanguageForGame",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only guid and userId are non-null IDs; every other scalar here, and each nested object, may be
   * null.
   */
  private val snapshotFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isAccountOwner",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isKids",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPinLocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "primaryLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ProfileIcon.type
    ).selections(imageFields).build(),
    CompiledField.Builder(
      name = "publicIdentity",
      type = PublicIdentity.type
    ).selections(handleFields).build(),
    CompiledField.Builder(
      name = "publicIdentityConfiguration",
      type = PublicIdentityConfigurationResult.type
    ).selections(publicIdentityConfigSelections).build(),
    CompiledField.Builder(
      name = "ngpPlayer",
      type = NgpPlayer.type
    ).selections(languageFields).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = snapshotFields

  /** The profileFields selections, as `fragment/e/ProfileSelections` spreads them. */
  fun selections(): List<CompiledSelection> = snapshotFields
}
