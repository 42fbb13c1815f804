package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** An entity treatment's loggingData type (PinotEntityLoggingData), as ButtonFields reads it. */
class LoggingDataType {
  companion object {
    val type: ObjectType = PinotEntityLoggingData.type()
  }
}
