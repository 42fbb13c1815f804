/*
 * Holds the Apollo ObjectType PublicIdentity; the companion's ParseError() returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class PublicIdentity() {
  companion object ParseError {
    val type: ObjectType = ObjectType("PublicIdentity")

    fun ParseError(): ObjectType = type
  }
}
