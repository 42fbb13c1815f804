/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the ngpCheckAccess
 * query, so the runtime can read results and key them in its cache. __root is the only public
 * entry point. Each private list is a nested selection set, built from the inside out and linked
 * by .selections(). The result branches twice: an access branch or a denied-error branch, and
 * inside the access branch a limits branch or a limits-exceeded branch, each chosen by __typename
 * and an inline fragment. Object properties initialize in declaration order, so every list must
 * sit above the list that references it, or that reference would not yet be set.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLocalizedString
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLimitsExceededReason
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAccessToken

public object AccessCheckSelections {
  /**
   * token is declared non-null here, while renewedAccessToken, which uses this set, carries no
   * notNull and may itself be absent.
   */
  private val __tokenFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "token",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build()
  )

  /**
   * Read only when limits resolves to the NGPLimits type.
   */
  private val __ngpTokenFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpToken",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build()
  )

  private val __valueFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "value",
      type = Logger.NetworkError.NoConnectionError()
    )
    .build()
  )

  /**
   * Read only for NGPLimitsExceededError; reason and localizedString are both nullable, and
   * localizedString nests __valueFields for its text.
   */
  private val __reasonFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "reason",
      type = NGPLimitsExceededReason.AuthFailureError.NetworkError()
    )
    .build(),
      CompiledField.Builder(
      name = "localizedString",
      type = NGPLocalizedString.JSONException.NoConnectionError()
    )
    .selections(__valueFields)
    .build()
  )

  /**
   * __typename comes first so a limits value can be matched against the two fragments below; a
   * concrete type matching neither fragment gets only __typename filled in.
   */
  private val __limitsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLimits",
      possibleTypes = listOf(
        "NGPLimits"
      )
    )
    .selections(__ngpTokenFields)
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLimitsExceededError",
      possibleTypes = listOf(
        "NGPLimitsExceededError"
      )
    )
    .selections(__reasonFields)
    .build()
  )

  /**
   * Selected for the NGPAccess branch; limits is required non-null, while a response may leave out
   * renewedAccessToken.
   */
  private val __limitsResponseFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "renewedAccessToken",
      type = NGPAccessToken.AuthFailureError.NetworkError()
    )
    .selections(__tokenFields)
    .build(),
      CompiledField.Builder(
      name = "limits",
      type = Platform.LocalLogger.NoConnectionError.JSONException().notNull()
    )
    .selections(__limitsFields)
    .build()
  )

  /**
   * Same shape as __valueFields, but kept as a separate list used by the denied-error branch.
   */
  private val __localizedValueFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "value",
      type = Logger.NetworkError.NoConnectionError()
    )
    .build()
  )

  /**
   * action is non-null for an NGPAccessDeniedError, while the localized text beside it may be
   * null.
   */
  private val __actionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "action",
      type = NGPAccessDeniedErrorAction.NetworkError.AuthFailureError().notNull()
    )
    .build(),
      CompiledField.Builder(
      name = "localizedString",
      type = NGPLocalizedString.JSONException.NoConnectionError()
    )
    .selections(__localizedValueFields)
    .build()
  )

  /**
   * A result of type NGPAccess reads the limits fields, and a result of type NGPAccessDeniedError
   * reads the action fields; any other type gets only __typename.
   */
  private val __accessFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPAccess",
      possibleTypes = listOf(
        "NGPAccess"
      )
    )
    .selections(__limitsResponseFields)
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPAccessDeniedError",
      possibleTypes = listOf(
        "NGPAccessDeniedError"
      )
    )
    .selections(__actionFields)
    .build()
  )

  /**
   * Arguments bind to operation variables by name, and ngpPlayToken reads the variable named
   * ngpToken, so the operation must supply ngpToken and not ngpPlayToken; the root field itself is
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpCheckAccess",
      type = Logger.State.NetworkError.AuthFailureError()
    )
    .arguments(listOf(
        CompiledArgument(
        name = "gameplaySessionId",
        value = CompiledVariable("gameplaySessionId")
      ),
        CompiledArgument(
        name = "gamerAccessToken",
        value = CompiledVariable("gamerAccessToken")
      ),
        CompiledArgument(
        name = "ngpPlayToken",
        value = CompiledVariable("ngpToken")
      )
        ))
    .selections(__accessFields)
    .build()
  )
}
