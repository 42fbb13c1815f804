/*
 * Lists, as Apollo compiled selections, the fields that a loggable-command fragment reads. It
 * reads a non-null __typename, then an inline fragment on CLCSLoggableCommand that reuses the
 * logging-command fields.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes

public object LoggableCommandSelections {
  /**
   * Only objects whose __typename is among the fragment's possibleTypes receive the nested fields.
   * A CLCSDismiss, for example, yields __typename plus the loggingCommand that
   * LoggingCommandSelections supplies.
   */
  private val loggableCommandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition =
          "CLCSLoggableCommand",
      possibleTypes = listOf("CLCSButton", "CLCSButtonLink", "CLCSButtonProperties", "CLCSDismiss", "CLCSDismissCurrentExperience", "CLCSInAppNavigation", "CLCSInputCopyLink", "CLCSLogOut", "CLCSNavigateBack", "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSSystemAlertAction", "CLCSTvSwitchToLegacyMoneyball", "CLCSTextLink", "CLCSTextLinkProperties", "CLCSTvReloadApp")
    ).selections(
      selections = LoggingCommandSelections.selections()
    ).build()
  )

  /**
   * Returns the one list built at initialization, the same instance on every call.
   */
  @JvmStatic
  public fun selections(): List<CompiledSelection> = loggableCommandSelections
}
