/*
 * Declares the NGPPlayerOutcome union, listing three member object types by their type
 * descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class InputStreamUtil {
  companion object {
    val type: UnionType = UnionType(
        "NGPPlayerOutcome",
        doParse.type, NGPPlayerNotFoundError.type, NGPPlayerLookupError.type
    )
  }
}
