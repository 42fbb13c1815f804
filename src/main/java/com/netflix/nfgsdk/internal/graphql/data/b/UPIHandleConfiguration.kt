/*
 * Holds the Apollo ObjectType UPIHandleConfiguration, declared as implementing the type in
 * EngagementState.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class UPIHandleConfiguration() {
  companion object {
    val type: ObjectType = ObjectType("UPIHandleConfiguration", implements = listOf(EngagementState.type))
  }
}
