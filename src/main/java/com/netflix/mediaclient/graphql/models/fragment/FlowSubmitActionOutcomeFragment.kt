/*
 * Holds a flow-submit outcome: either screen data, or flow completion with the owning account.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.models.type.FlowOutcome

data class FlowSubmitActionOutcomeFragment(
  val __typename: String,
  val onCLCSScreen: OnCLCSScreen?,
  val onCLCSFlowComplete: OnCLCSFlowComplete?
) : FlowOutcome {
  data class OnCLCSScreen(
    val screenFragment: ScreenFragment
  ) {
    companion object {
      const val VERSION = 8
    }
  }

  data class OnCLCSFlowComplete(
    val account: Account?
  )

  data class Account(
    val __typename: String,
    val ownerGuid: String
  )
}
