/*
 * Reads the save-preferred-language mutation's result and writes its preferredLanguage variable.
 * One Fields adapter reads __typename, the language and a description in one pass. The build step
 * then fills exactly the branch its typename names: the success, the invalid-language error or the
 * general save error. Any other typename fills none of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

/** Reads ngpPlayer_savePreferredLanguage: __typename picks the saved language or the refusal's description. */
object SavePreferredLanguageAdapters {
  /**
   * Both error types keep their description in the same slot, index 2, because the fields of every
   * branch share one flat list of names.
   */
  private val outcome = Fields<SavePreferredLanguageMutation.NgpPlayerSavePreferredLanguage>(
    listOf("__typename" to StringAdapter, "preferredLanguageForGame" to NullableStringAdapter, "description" to NullableStringAdapter),
    {
      // Writing folds the two error branches into that one slot, preferring the invalid-language
      // description when both are set.
      listOf(it.__typename, it.onNGPPlayer_SavePreferredLanguageSuccess?.preferredLanguageForGame,
        it.onNGPPlayer_PreferredLanguageInvalidError?.description ?: it.onNGPPlayer_SavePreferredLanguageError?.description)
    },
  ) {
    val typename: String = it.required(0)
    SavePreferredLanguageMutation.NgpPlayerSavePreferredLanguage(typename,
      if (typename == "NGPPlayer_SavePreferredLanguageSuccess") SavePreferredLanguageMutation.OnNGPPlayerSavePreferredLanguageSuccess(it.required(1)) else null,
      if (typename == "NGPPlayer_PreferredLanguageInvalidError") SavePreferredLanguageMutation.OnNGPPlayerPreferredLanguageInvalidError(it[2]) else null,
      if (typename == "NGPPlayer_SavePreferredLanguageError") SavePreferredLanguageMutation.OnNGPPlayerSavePreferredLanguageError(it[2]) else null)
  }

  /**
   * An explicit null ngpPlayer_savePreferredLanguage gives Data(null), through nullable().
   */
  val Data: Adapter<SavePreferredLanguageMutation.Data> = Fields<SavePreferredLanguageMutation.Data>(
    listOf("ngpPlayer_savePreferredLanguage" to outcome.obj().nullable()), { listOf(it.ngpPlayer_savePreferredLanguage) },
    { SavePreferredLanguageMutation.Data(it[0]) })
}

object SavePreferredLanguageSerializer {
  fun writeVariables(writer: JsonWriter, value: SavePreferredLanguageMutation, customScalarAdapters: CustomScalarAdapters) {
    // preferredLanguage is the only variable.
    writer.name("preferredLanguage").value(value.preferredLanguage)
  }
}
