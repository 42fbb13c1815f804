/*
 * Holds the NGPProfileSwitchFailure schema object type in its companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProfileSwitchFailure() {
  companion object {
    val type: ObjectType = ObjectType("NGPProfileSwitchFailure")
  }
}
