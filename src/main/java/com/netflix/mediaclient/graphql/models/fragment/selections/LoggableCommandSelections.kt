/*
 * Describes which fields to read from any object that can carry the `CLCSLoggableCommand`
 * fragment. It lists a non-null `__typename`, then an inline fragment whose fields come from
 * `LoggableCommandFragmentSelections.root()`. `root()` hands the resulting list to callers.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.StringType

/** 
 * Compiled selections with the `CLCSLoggableCommand` fragment.
 */
public object LoggableCommandSelections {
  /**
   * `possibleTypes` names 21 concrete types, and the fragment's fields are meant for objects whose
   * `__typename` is one of them. A new type that should be treated as loggable has to be added to
   * this list.
   */
  private val selections: List<CompiledSelection> = listOf(CompiledField.Builder(
	  	name = "__typename", 
		type = StringType.type().notNull()
	  	).build(), 
	  	CompiledFragment.Builder(
			  typeCondition = "CLCSLoggableCommand", 
			  possibleTypes = listOf("CLCSButton", "CLCSButtonLink", "CLCSButtonProperties", "CLCSDismiss",
				  "CLCSDismissCurrentExperience", "CLCSInAppNavigation", "CLCSInputCopyLink", "CLCSLogOut",
				  "CLCSNavigateBack", "CLCSOpenWebView", "CLCSPresentHook", "CLCSReloadCurrentRoute",
				  "CLCSRequestScreenUpdate", "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction",
				  "CLCSSystemAlertAction", "CLCSTvSwitchToLegacyMoneyball", "CLCSTextLink", "CLCSTextLinkProperties",
				  "CLCSTvReloadApp")
  				).selections(LoggableCommandFragmentSelections.root()).build())

  /**
   * The same list instance is returned on every call.
   */
  @JvmStatic
  public fun root(): List<CompiledSelection> = selections
}
