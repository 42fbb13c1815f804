/*
 * Converts the RecaptchaInit fragment, imported here as ConfigFragment, to and from JSON with
 * Apollo adapters. ConfigFragmentAdapter reads the outer __typename and config and passes the
 * nested config object to ConfigAdapter, wrapped by obj() so that object's braces are handled.
 * ConfigAdapter reads __typename, siteKey and timeoutMs. Neither adapter keeps state between
 * calls.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.RecaptchaInit as ConfigFragment

object ConfigFragmentAdapters {
    object ConfigFragmentAdapter : Adapter<ConfigFragment> {
        /**
         * Positions in this list are the indices selectName returns, so reordering it without
         * changing the when branches would store values in the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("__typename", "config")
        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): ConfigFragment {
            // Fields start null so that a name never seen can be detected after the loop; if a
            // name appears twice, the later value wins.
            var __typename: String? = null
            var config: ConfigFragment.Config? = null
            loop@ while(true) {
                // Any result other than a listed index ends the loop, and whatever was not
                // collected by then counts as missing.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> config = ConfigAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws instead of returning, so a response without __typename or config
            // fails here rather than building a partial fragment.
            return ConfigFragment(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    config = config ?: missingField(reader, "config")
            )
        }


        override fun toJson(writer: JsonWriter, customScalarAdapters:
        CustomScalarAdapters, value: ConfigFragment) {
            // Only name/value pairs are written, with no beginObject call, so the caller must
            // already have opened the enclosing JSON object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("config")
            ConfigAdapter.obj().toJson(writer, customScalarAdapters, value.config)
        }

    }

    object ConfigAdapter : Adapter<ConfigFragment.Config> {
        /**
         * Indices 0, 1 and 2 select __typename, siteKey and timeoutMs in the when below.
         */
        private val RESPONSE_NAMES = listOf("__typename", "siteKey", "timeoutMs")
        override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ConfigFragment.Config {
            var __typename: String? = null
            var siteKey: String? = null
            var timeoutMs: Int? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields are required: given {"__typename":"T","siteKey":"k"}, the loop ends
            // with timeoutMs still null and missingField throws for it.
            return ConfigFragment.Config(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    siteKey = siteKey ?: missingField(reader, "siteKey"),
                    timeoutMs = timeoutMs ?: missingField(reader, "timeoutMs")
            )
        }


        override fun toJson(writer: JsonWriter, customScalarAdapters:
        CustomScalarAdapters, value: ConfigFragment.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("siteKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
            writer.name("timeoutMs")
            IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
        }

    }
}
