/*
 * Holds the schema object type NGPStat_StatValueNotFoundError, which NGPStat_StatValueOutcome
 * lists as one of its three union members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPStat_StatValueNotFoundError {
  public companion object {
    public
        /**
         * Object type NGPStat_StatValueNotFoundError, declared without any interfaces.
         */
        val type: ObjectType =
        ObjectType.Builder("NGPStat_StatValueNotFoundError").build()
  }
}
