package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus

/**
 * fragment on a player { friendship { status } }, with the fields FriendshipFragmentAdapters reads
 * and writes.
 */
data class FriendshipFragment(
  val friendship: Status,
) : Fragment.Data {
  data class Status(
    val status: FriendshipStatus,
  )
}
