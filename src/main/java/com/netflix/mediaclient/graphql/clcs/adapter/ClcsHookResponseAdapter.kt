/*
 * Converts the response data of InterstitialHookQuery between JSON and its model classes.
 * HookAdapter handles the top-level object and passes its single clcsHook field to
 * ClcsHookAdapter, wrapped with obj(true) so that the hook object is buffered before it is read.
 * ClcsHookAdapter reads __typename, then rewinds that buffered object so ClcsFragmentAdapter can
 * parse the same keys into the screen fragment. When writing, the typename and the fragment's
 * fields go flat into one JSON object.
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

object ClcsHookResponseAdapter {
    object ClcsHookAdapter : Adapter<com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.ClcsHook> {
        /**
         * This is the only key this adapter matches itself, and selectName returns 0 for it; the
         * fragment adapter reads every other key.
         */
        private val typenameNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.ClcsHook {
            var __typename: kotlin.String? = null

            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // This only works because the object was buffered by obj(true) in HookAdapter. It
            // returns the reader to the object's first key so the fragment adapter sees the whole
            // object again.
            reader.rewind()
            val clcsFragment = ClcsFragmentAdapter.ClcsFragment.fromJson(reader, adapters)

            // Check for missing __typename
            if(__typename == null) {
                // missingField throws, so a hook object without __typename fails the parse even
                // though its fragment has already been read.
                missingField(reader, "__typename")
            }

            return com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.ClcsHook(
                    typename = __typename,
                    clcsFragment
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.ClcsHook) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // The fragment's fields follow __typename in the same object with no key of their own;
            // the obj wrapper opens and closes the object around both.
            ClcsFragmentAdapter.ClcsFragment.toJson(writer, adapters, value.screenFragment)
        }
    }

    object HookAdapter : Adapter<com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.Data> {
        private val clcsHookNames = listOf("clcsHook")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.Data {
            var clcsHook: com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.ClcsHook? = null

            while (true) {
                when (reader.selectName(clcsHookNames)) {
                    // A JSON null, or an error reported for this field, yields null instead of
                    // failing the whole response. If the key is absent, clcsHook also stays null.
                    0 -> clcsHook = ClcsHookAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }

            return com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.Data(
                    clcsHook = clcsHook
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery.Data) {
            writer.name("clcsHook")
            ClcsHookAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.clcsHook)
        }
    }
}
