/*
 * Converts the response data of InterstitialRestoreScreenQuery between JSON and its model classes.
 * RestoreScreenAdapter reads the top-level object, whose only field, clcsRestoreScreen, it passes
 * to ClcsRestoreScreenAdapter through a buffered obj(true) wrapper. ClcsRestoreScreenAdapter first
 * picks out __typename, then rewinds that buffered object and lets ClcsFragmentAdapter parse all
 * of its keys into the screen fragment. When writing, __typename comes first, followed by the
 * fragment's fields in the same object, so the data can be read back along the same path.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.fragment.ClcsFragmentAdapter

object ClcsRestoreScreenResponseAdapter {
    object ClcsRestoreScreenAdapter : Adapter<com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.ClcsRestoreScreen> {
        /**
         * This list has one name, so selectName returns 0 only for __typename; any other key ends
         * the loop below.
         */
        private val typenameNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.ClcsRestoreScreen {
            var __typename: kotlin.String? = null

            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Without the buffering done by obj(true) the reader could not go back. After the
            // rewind, ClcsFragmentAdapter starts at the first key and reads __typename again along
            // with the screen's own fields.
            reader.rewind()
            val clcsFragment = ClcsFragmentAdapter.ClcsFragment.fromJson(reader, adapters)

            // Check for missing __typename
            if(__typename == null) {
                // missingField throws, so a restore screen with no __typename fails the parse
                // rather than producing a model with a null string.
                missingField(reader, "__typename")
            }

            return com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.ClcsRestoreScreen(
                    __typename = __typename,
                    clcsFragment
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.ClcsRestoreScreen) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // The fragment writes its fields flat after __typename; the object is opened and
            // closed by the obj wrapper in RestoreScreenAdapter.
            ClcsFragmentAdapter.ClcsFragment.toJson(writer, adapters, value.screenFragment)
        }
    }

    object RestoreScreenAdapter : Adapter<com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.Data> {
        private val restoreScreenNames = listOf("clcsRestoreScreen")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.Data {
            var restoreScreen: com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.ClcsRestoreScreen? = null

            while (true) {
                when (reader.selectName(restoreScreenNames)) {
                    // A JSON null, or a field error at this path caught by catchToNull, leaves
                    // restoreScreen null instead of failing the whole response. An absent key
                    // leaves it null too.
                    0 -> restoreScreen = ClcsRestoreScreenAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }

            return com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.Data(
                    clcsRestoreScreen = restoreScreen
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.netflix.mediaclient.graphql.clcs.InterstitialRestoreScreenQuery.Data) {
            writer.name("clcsRestoreScreen")
            // This uses the same wrapper chain as the read path, so a null clcsRestoreScreen is
            // written as JSON null.
            ClcsRestoreScreenAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.clcsRestoreScreen)
        }
    }
}
