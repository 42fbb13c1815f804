package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** An image's key and URL (fragment BasicImage). */
data class BasicImage(
  val key: String?,
  val url: String?,
) : Fragment.Data
