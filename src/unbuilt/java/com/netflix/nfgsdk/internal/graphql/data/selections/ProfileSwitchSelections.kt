/*
 * Compiled selections for the profile switch mutation, which passes three variables:
 * gameplaySessionId, profileAccessPin and profileGuid. The nullable result is split by __typename
 * into a success fragment and a failure fragment. Success reads the access token string, the
 * profile id and an optional authenticated user id. Failure reads a non-null reason and an
 * optional localized message. Lists are declared leaf first so each is assigned before a later
 * initializer uses it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AccessToken
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.UserType

object ProfileSwitchSelections {
  /**
   * The token string is non-null whenever accessToken is present.
   */
  private val _accessToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "token",
        type = StringType.type().notNull()
      )
      .build()
  )

  /**
   * Identical to _ngpAuthenticatedUser; each is attached under a different parent field.
   */
  private val _ngpProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type().notNull()
      )
      .build()
  )

  private val _ngpAuthenticatedUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = IdType.type().notNull()
      )
      .build()
  )

  /**
   * accessToken and ngpProfile are non-null, but ngpAuthenticatedUser may be null. A successful
   * switch can therefore carry a token and a profile with no user.
   */
  private val _user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "accessToken",
        type = AccessToken.type().notNull()
      )
      .selections(_accessToken)
      .build(),
    CompiledField.Builder(
        name = "ngpProfile",
        type = ProfileType.type().notNull()
      )
      .selections(_ngpProfile)
      .build(),
    CompiledField.Builder(
        name = "ngpAuthenticatedUser",
        type = UserType.type()
      )
      .selections(_ngpAuthenticatedUser)
      .build(),
  )

  /**
   * value is nullable even when its parent localizedString is present.
   */
  private val _str: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "value",
        type = StringType.type()
      )
      .build()
  )

  /**
   * reason is non-null, so every failure states one. The localized message is optional.
   */
  private val _errorOutcome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "reason",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Reason.type().notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "localizedString",
        type = LocalizedString.type()
      )
      .selections(_str)
      .build(),
  )

  /**
   * __typename must be selected for the fragments to be matched. A concrete type other than the
   * two named here yields only __typename.
   */
  private val _succerrorOutcome1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPProfileSwitchSuccess",
        possibleTypes = listOf("NGPProfileSwitchSuccess")
      )
      .selections(_user)
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPProfileSwitchFailure",
        possibleTypes = listOf("NGPProfileSwitchFailure")
      )
      .selections(_errorOutcome)
      .build(),
  )

  /**
   * Each of the three arguments is bound to a variable of the same name. All of them are resolved
   * from the operation's variables at execution time.
   */
  private val _switchProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "ngpProfileSwitch",
        type = com.netflix.nfgsdk.internal.graphql.data.type.Switch.type()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            NgpMutationTypes.Arguments.gameplaySessionId()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("gameplaySessionId"))
          .build(),
        CompiledArgument.Builder(
            NgpMutationTypes.Arguments.profileAccessPin()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("profileAccessPin"))
          .build(),
        CompiledArgument.Builder(
            NgpMutationTypes.Arguments.profileGuid()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("profileGuid"))
          .build()
      ))
      .selections(_succerrorOutcome1)
      .build()
  )

  /**
   * Returns the single shared list. It is built once and is not rebuilt per call.
   */
  @JvmStatic
  public fun selections(): List<CompiledSelection> = _switchProfile
}
