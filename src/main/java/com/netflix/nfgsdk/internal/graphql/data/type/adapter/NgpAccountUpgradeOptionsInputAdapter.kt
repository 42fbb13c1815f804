/*
 * Writes NGPSignupOptions as the body of a GraphQL input object, with keys in the fixed order
 * iTunesIdentifier, locale, storeCountry. No braces are written here, so the caller must have
 * opened the object. A value whose three fields are all Absent leaves that object empty.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions

/**
 * Writes the NGPSignupOptions input of the signup init and account upgrade mutations.
 */
object NgpAccountUpgradeOptionsInputAdapter : Adapter<NGPSignupOptions> {
    /**
     * Reading this input from a response is unsupported and always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSignupOptions {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is written only when Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPSignupOptions) {
      if (value.iTunesIdentifier is Optional.Present) {
        writer.name("iTunesIdentifier")
        // StringAdapter.present() unwraps the Present and writes its string. Because it is the
        // non-null StringAdapter, the Optional cannot carry a null here.
        StringAdapter.present().toJson(writer, customScalarAdapters, value.iTunesIdentifier)
      }
      if (value.locale is Optional.Present) {
        writer.name("locale")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
      }
      if (value.storeCountry is Optional.Present) {
        writer.name("storeCountry")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.storeCountry)
      }
    }
  }
