package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema object type NGPWebViewConfig, as NgpSdkConfigSelections names it.
 */
class WebViewConfigType {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPWebViewConfig").build()

    fun type(): ObjectType = type
  }
}
