/*
 * Describes, as an Apollo compiled selection set, a fragment that requests only the id field,
 * typed with the project's ID scalar.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar

object EntityIdSelections {
   @JvmStatic
   public val root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "id",
       type = IdScalar.type
     ).build()
   )
}
