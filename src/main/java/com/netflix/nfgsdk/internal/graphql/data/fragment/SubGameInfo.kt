/*
 * Wraps one optional SubGame holding a nullable link URI and subtitle.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.SubGameInfoFragment

data class SubGameInfo(
  val subGame: SubGame?
) : SubGameInfoFragment {
  data class SubGame(
    val universalLinkUri: String?,
    val displaySubtitle: String?
  )
}
