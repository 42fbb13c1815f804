/*
 * Holds the selection for a resource location type object: a required __typename and a nullable
 * value field of the same type, returned as one shared list by AuthFailureError().
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

object Request {
  public object ResourceLocationType {
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = Logger.NetworkError.NoConnectionError().notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = Logger.NetworkError.NoConnectionError()
        ).build()
    )

    @JvmStatic
    fun AuthFailureError(): List<CompiledSelection> = selections
  }
}
