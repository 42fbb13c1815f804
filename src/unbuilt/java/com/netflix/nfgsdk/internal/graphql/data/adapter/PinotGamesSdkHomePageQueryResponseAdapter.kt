/*
 * Converts the JSON response of PinotGamesSdkHomePageQuery to and from its Kotlin classes, with
 * one adapter object per response type. DataAdapter is the entry point: it reads the page through
 * PinotGamesSdkHomePageAdapter and the list of global assets through GlobalAssetAdapter, which in
 * turn reads each artwork through ArtworkAdapter. The read and write methods work inside a JSON
 * object that is already open, and for nested values the obj() wrappers open and close that
 * object. The page adapter reads __typename and then rewinds to read the shared PinotPageFragment
 * fields from the same object, so its caller asks for a buffered obj(true) wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkHomePageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPageFragmentResponseAdapter

object PinotGamesSdkHomePageQueryResponseAdapter {

    object ArtworkAdapter : Adapter<PinotGamesSdkHomePageQuery.Artwork> {
        /**
         * The position of each name in this list is the index that selectName returns, so the when
         * branches in read must follow the same order.
         */
        private val names: List<String> = listOf(
            "url"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.Artwork = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.Artwork) = write(writer, customScalarAdapters, value)

        /**
         * url starts as null, so an absent url and a JSON null url both give an Artwork with url =
         * null; any selectName result other than 0 ends the loop.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.Artwork {
            var url: String? = null
            while(true) {
                when (reader.selectName(names)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PinotGamesSdkHomePageQuery.Artwork(
                url = url
            )
        }

        /**
         * The url key is always written, as JSON null when value.url is null, so the output has
         * the same shape that read accepts.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.Artwork) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object DataAdapter : Adapter<PinotGamesSdkHomePageQuery.Data> {
        private val names: List<String> = listOf(
            "pinotGamesSdkHomePage",
            "globalAssets"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.Data = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.Data) = write(writer, customScalarAdapters, value)

        /**
         * Both fields stay null when they are absent from the JSON, because Data accepts null for
         * each of them.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.Data {
            var pinotGamesSdkHomePage: PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage? = null
            var globalAssets: List<PinotGamesSdkHomePageQuery.GlobalAsset?>? = null
            while(true) {
                when (reader.selectName(names)) {
                    // obj(true) buffers the page object, and the reader.rewind() call in
                    // PinotGamesSdkHomePageAdapter.read depends on that buffering.
                    0 -> pinotGamesSdkHomePage = PinotGamesSdkHomePageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The adapter chain reads a nullable list whose items may also be null: [null,
                    // {...}] gives a two-element list whose first entry is null, and a JSON null
                    // gives a null list.
                    1 -> globalAssets = GlobalAssetAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PinotGamesSdkHomePageQuery.Data(
                pinotGamesSdkHomePage = pinotGamesSdkHomePage,
                globalAssets = globalAssets
            )
        }

        /**
         * The same adapter chains as in read are used here, including obj(true), so the written
         * JSON has the shape that read expects.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.Data) {
            writer.name("pinotGamesSdkHomePage")
            PinotGamesSdkHomePageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkHomePage)
            writer.name("globalAssets")
            GlobalAssetAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.globalAssets)
        }
    }

    object GlobalAssetAdapter : Adapter<PinotGamesSdkHomePageQuery.GlobalAsset> {
        private val names: List<String> = listOf(
            "unifiedEntityId",
            "artwork"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.GlobalAsset = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.GlobalAsset) = write(writer, customScalarAdapters, value)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.GlobalAsset {
            var unifiedEntityId: String? = null
            var artwork: PinotGamesSdkHomePageQuery.Artwork? = null
            while(true) {
                when (reader.selectName(names)) {
                    0 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If unifiedEntityId is absent, missingField makes reading fail, while an absent
            // artwork only leaves that field null.
            return PinotGamesSdkHomePageQuery.GlobalAsset(
                unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
                artwork = artwork
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.GlobalAsset) {
            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
            writer.name("artwork")
            ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
        }
    }

    object PinotGamesSdkHomePageAdapter : Adapter<PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage> {
        private val names: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage = read(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage) = write(writer, customScalarAdapters, value)

        /**
         * The loop matches only __typename, and pinotPageFragment stays null unless the typename
         * check below passes.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage {
            var pinotPageFragment: PinotPageFragment? = null
            var __typename: String? = null
            while(true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A page object without __typename fails here with IllegalStateException, because the
            // decision whether to read the fragment depends on it.
            check(__typename != null) { "__typename was not found" }
            // The fragment is read again from the start only when the typename is one of its possible types
            if (possibleTypes("AB71816_PinotDefaultDetailsPage", "AB82887_PinotDefaultPlayModeDrawerPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPlaymodeInsertionPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDefaultScreensaverPage", "PinotDefaultSplashScreenPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage", "PinotPlaymodePausePage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already consumed this object's names, so the reader is
                // rewound to the object's start and the fragment adapter reads the same fields
                // again; this works only because the caller buffered the object. A typename not in
                // the list leaves pinotPageFragment null.
                reader.rewind()
                pinotPageFragment = PinotPageFragmentResponseAdapter.PinotPageFragmentAdapter.read(reader, customScalarAdapters)
            }
            return PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage(
                __typename = __typename,
                pinotPageFragment = pinotPageFragment
            )
        }

        /**
         * __typename is written first, then the fragment's fields, if there is a fragment, go into
         * the same object with no key of their own, which keeps the output as flat as the input
         * that read accepts.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkHomePageQuery.PinotGamesSdkHomePage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val pinotPageFragment = value.pinotPageFragment
            if (pinotPageFragment != null) {
                PinotPageFragmentResponseAdapter.PinotPageFragmentAdapter.write(writer, customScalarAdapters, pinotPageFragment)
            }
        }
    }
}
