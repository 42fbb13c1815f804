/*
 * Declares the selection for a createSSOToken operation: one non-null field with no arguments and
 * no nested selections, exposed as __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

public object SsoTokenSelections {
  private val __createSsoTokenFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createSSOToken",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build()
  )

  /**
   * __root refers to the same list instance as the private property; it is not a copy.
   */
  public val __root: List<CompiledSelection> = __createSsoTokenFields
}
