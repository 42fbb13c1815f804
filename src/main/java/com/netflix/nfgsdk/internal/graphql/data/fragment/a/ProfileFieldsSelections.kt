package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledSelection

/**
 * The profile fields fragment.a.AccountFieldsSelections spreads on each Profile: the first commit holds them as
 * ProfileFragment; handed out under the name its caller uses.
 */
object ProfileFieldsSelections {
  @JvmStatic
  fun AuthFailureError(): List<CompiledSelection> = ProfileFragment.profileSelections()
}
