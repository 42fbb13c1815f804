/*
 * Converts the logo fragment between JSON and its Kotlin model in both directions.
 * ChangeHostUrlAdapter reads the outer object and passes the accessibilityDescription object to
 * MetricAdapter. MetricAdapter reads __typename, then rewinds so the localized-string fragment
 * adapter can read fields from that same object into a nested model. Writing reverses this by
 * putting the fragment's fields flat inside the accessibilityDescription object, beside its
 * __typename.
 */
package com.netflix.mediaclient.graphql.models.fragment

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
import com.netflix.mediaclient.a.d.c.LogoSize
import com.netflix.mediaclient.graphql.models.type.adapter.LogoSizeAdapter
import com.netflix.mediaclient.graphql.models.fragment.NetflixLogoFragment as Logo

object ChangeHostUrlAdapters {
  object ChangeHostUrlAdapter : Adapter<Logo> {
    /**
     * Fields may come in any order, because each name found in RESPONSE_FIELDS selects a branch by
     * its index (0 for __typename, 1 for accessibilityDescription, 2 for logoSize), and the loop
     * stops once no further listed name is found.
     */
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Logo {
      var __typename: String? = null
      var metric: Logo.AccessibilityDescription? = null
      var logoSize: LogoSize? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the object, which lets the rewind inside MetricAdapter work, and
          // catchToNull turns a failed read of this field into null rather than failing the whole
          // logo.
          1 -> metric = MetricAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          2 -> logoSize = LogoSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }
      // Only __typename is required, and missingField throws when it is absent; the other two
      // fields stay null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return Logo(
        __typename = __typename,
        accessibilityDescription = metric,
        logoSize = logoSize
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Logo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("accessibilityDescription")
      MetricAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)
      writer.name("logoSize")
      LogoSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.logoSize)
    }

    private val RESPONSE_FIELDS = listOf("__typename", "accessibilityDescription", "logoSize")

    const val VERSION = 8
  }

  object MetricAdapter : Adapter<Logo.AccessibilityDescription> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Logo.AccessibilityDescription {
      var __typename: String? = null

      // Only __typename is picked out here; the fragment adapter reads the remaining fields after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // The fragment's fields are read from the same object again.
      reader.rewind()
      val accessibilityTextFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, adapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return Logo.AccessibilityDescription(
        __typename = __typename,
        localizedStringFragment = accessibilityTextFragment
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Logo.AccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // No field name comes first, so the fragment's fields go into the object that obj() opened,
      // matching how fromJson read both from one object.
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, adapters, value.localizedStringFragment)
    }

    private val RESPONSE_FIELDS = listOf("__typename")

    const val VERSION = 8
  }
}
