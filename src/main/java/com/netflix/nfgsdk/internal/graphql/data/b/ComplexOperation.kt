/*
 * Exposes one shared Apollo ObjectType named "Query"; the nested object's function returns that
 * same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class ComplexOperation() {
  object NetworkError {
    fun ParseError() = ComplexOperation.type
  }

  companion object {
    val type: ObjectType = ObjectType("Query")
  }
}
