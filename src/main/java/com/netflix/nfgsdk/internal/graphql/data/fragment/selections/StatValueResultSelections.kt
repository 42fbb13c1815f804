/*
 * Describes the selection set for a stat value result that can be one of three types: a success
 * carrying the stat's values, or one of two error types. root requests __typename plus one inline
 * fragment per type, and each fragment is limited to that single type name. As a result, only the
 * branch whose type matches the returned __typename contributes fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalar
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampScalar

object StatValueResultSelections {
   /**
    * These fields are read on the success branch. aggregatedStatValueAsInt is declared non-null,
    * while the definition name and the timestamp may be null.
    */
   private val statValueFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "statDefinitionName",
       type = IdScalar.type
     ).build(),
     CompiledField.Builder(
       name = "aggregatedStatValueAsInt",
       type = IntScalar.type.notNull()
     ).build(),
     CompiledField.Builder(
       name = "lastUpdatedAt",
       type = TimestampScalar.type
     ).build()
   )

   /**
    * Both error branches select only __typename, so the error type itself is the whole payload.
    */
   private val unknownStatDefinitionFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build()
   )

   /**
    * Kept separate from unknownStatDefinitionFields, although the content is identical.
    */
   private val notFoundFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build()
   )

   /**
    * The fragment conditions here must match the server's type names exactly, because a type that
    * none of them names yields only __typename.
    */
   @JvmStatic
   public val root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "NGPStat_StatValueSuccess",
       possibleTypes = listOf("NGPStat_StatValueSuccess")
     ).selections(
       selections = statValueFields
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "NGPStat_UnknownStatDefinitionError",
       possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
     ).selections(
       selections = unknownStatDefinitionFields
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "NGPStat_StatValueNotFoundError",
       possibleTypes = listOf("NGPStat_StatValueNotFoundError")
     ).selections(
       selections = notFoundFields
     ).build()
   )
}
