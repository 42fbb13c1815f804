/*
 * Reads the result of the reset-preferred-language mutation. It reads __typename,
 * preferredLanguageForGame and description in one pass over the nullable object. It then builds
 * the success or the error branch according to the typename, and Data wraps the nullable result as
 * the operation's single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation

/**
 * Response adapter of ResetPreferredLanguageMutation: ngpPlayer_resetPreferredLanguage is one
 * nullable object, __typename and the field of the branch the type names (preferredLanguageForGame,
 * or the error's description).
 */
object ResetPreferredLanguageMutationResponseAdapter {
  /**
   * result is already wrapped with obj().nullable(), so Data uses it directly, and an explicit
   * null result gives Data(null).
   */
  private val result: Adapter<ResetPreferredLanguageMutation.NgpPlayer_resetPreferredLanguage?> =
    Fields<ResetPreferredLanguageMutation.NgpPlayer_resetPreferredLanguage>(
      listOf("__typename" to StringAdapter, "preferredLanguageForGame" to NullableStringAdapter, "description" to NullableStringAdapter),
      {
        // For writing, each branch's field goes back into its own slot, and a branch that is not
        // set leaves its slot null.
        listOf(it.__typename, it.onNGPPlayer_ResetPreferredLanguageSuccess?.preferredLanguageForGame,
          it.onNGPPlayer_ResetPreferredLanguageError?.description)
      },
    ) {
      val typename: String = it.required(0)
      // The language is read as nullable rather than required. A success typename whose
      // preferredLanguageForGame is null therefore yields a null success branch instead of
      // failing. The save adapter, by contrast, requires the language.
      val language: String? = it[1]
      ResetPreferredLanguageMutation.NgpPlayer_resetPreferredLanguage(
        __typename = typename,
        onNGPPlayer_ResetPreferredLanguageSuccess = if (typename == "NGPPlayer_ResetPreferredLanguageSuccess" && language != null) {
          ResetPreferredLanguageMutation.OnNGPPlayer_ResetPreferredLanguageSuccess(language)
        } else {
          null
        },
        onNGPPlayer_ResetPreferredLanguageError = if (typename == "NGPPlayer_ResetPreferredLanguageError") {
          ResetPreferredLanguageMutation.OnNGPPlayer_ResetPreferredLanguageError(it[2])
        } else {
          null
        },
      )
    }.obj().nullable()

  /**
   * The one field of the data object is read through result.
   */
  val Data: Adapter<ResetPreferredLanguageMutation.Data> = Fields<ResetPreferredLanguageMutation.Data>(
    listOf("ngpPlayer_resetPreferredLanguage" to result), { listOf(it.ngpPlayer_resetPreferredLanguage) },
  ) { ResetPreferredLanguageMutation.Data(it[0]) }
}
