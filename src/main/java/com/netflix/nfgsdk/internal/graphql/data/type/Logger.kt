/*
 * Exposes a name-only descriptor for the NGPProfileSwitchSuccess object type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Logger {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProfileSwitchSuccess").build()
  }
}
