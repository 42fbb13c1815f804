/*
 * Describes the selection set of a game icon fragment: a single artwork field whose nested
 * selection is the private key/url list. The artwork argument is bound to the operation variable
 * imageParamsForGamesIcon, so any operation using this fragment must declare and supply that
 * variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object GameIconArtworkSelections {
   /**
    * The leaf fields requested inside artwork; both are nullable strings because neither is
    * wrapped with notNull().
    */
   private val keyUrlFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "key",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "url",
       type = StringScalar.type
     ).build()
   )

   /**
    * The alias equals the field name, so the response key stays artwork.
    */
   @JvmStatic
   public val artworkFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "artwork",
       type = ArtworkType.type
     ).alias("artwork").arguments(listOf(
         CompiledArgument.Builder(GameType.artworkArgument)
           .value(CompiledVariable("imageParamsForGamesIcon")).build()
     )).selections(
       selections = keyUrlFields
     ).build()
   )
}
