package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.AxHasAttemptRemaining

/**
 * Account owner, membership state and the profiles of the account.
 */
data class AccountFields(
  val ownerGuid: String,
  val isNonMember: Boolean?,
  val profiles: List<Profile?>,
  val membershipStatus: com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus?,
) : AxHasAttemptRemaining {
  /**
   * A profile belonging to the account
   */
  data class Profile(
    val __typename: String,
    val profileFields: ProfileFields,
  )
}
