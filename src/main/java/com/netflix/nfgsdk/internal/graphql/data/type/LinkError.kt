package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPLinks_LinkError: the links operations' generic error branch. */
class LinkError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_LinkError").build()
  }
}

/** The generate-link mutation names the same error type. */
typealias GenerateLinkError = LinkError
