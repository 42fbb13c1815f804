/*
 * Reads and writes a UriActionFragment as one JSON object, with its own fields first and the
 * ActionCommonFragment spread into that same object. fromJson picks out its five fields, rewinds,
 * and lets ActionCommonFragmentAdapter read the object again. toJson writes its fields and then
 * has the common fragment add its fields to the same object.
 */
package com.netflix.mediaclient.apollo.model.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UriActionFragmentAdapters {

  object UriActionFragmentAdapter : Adapter<UriActionFragment> {
    /**
     * Indexes in this list drive the when branches below, so the list and the branches must change
     * together.
     */
    private val fieldNames = listOf("__typename", "uri", "useNewTab", "useEmbeddedWebView", "useAutoLogin")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UriActionFragment {
      var __typename: String? = null
      var uri: String? = null
      var useNewTab: Boolean? = null
      var useEmbeddedWebView: Boolean? = null
      var useAutoLogin: Boolean? = null
      loop@while(true) {
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // uri is required like __typename, so it uses the plain StringAdapter with no null
          // fallback.
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // The three flags treat absent, null and unreadable values alike: each ends up null, so
          // a caller cannot tell a server null from a missing field.
          2 -> useNewTab = NullableBooleanAdapter.errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          3 -> useEmbeddedWebView = NullableBooleanAdapter.errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          4 -> useAutoLogin = NullableBooleanAdapter.errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The spread fragment is read from the same object again
      reader.rewind()
      val actionCommonFragment = ActionCommonFragmentAdapters.ActionCommonFragmentAdapter
          .fromJson(reader, customScalarAdapters)
      // missingField throws if __typename or uri was never read. For example, an object holding
      // only __typename and useNewTab set to true fails on uri.
      return UriActionFragment(
          __typename = __typename ?: missingField(reader, "__typename"), 
          uri = uri ?: missingField(reader, "uri"), 
          useNewTab = useNewTab, 
          useEmbeddedWebView = useEmbeddedWebView, 
          useAutoLogin = useAutoLogin, 
          actionCommonFragment = actionCommonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UriActionFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("useNewTab")
      NullableBooleanAdapter.errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.useNewTab)
      writer.name("useEmbeddedWebView")
      NullableBooleanAdapter.errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.useEmbeddedWebView)
      writer.name("useAutoLogin")
      NullableBooleanAdapter.errorAware().catchToNull()
              .toJson(writer, customScalarAdapters, value.useAutoLogin)
      // No object is opened for the common fragment, so its fields land in this object after
      // useAutoLogin, matching the read that rewinds.
      ActionCommonFragmentAdapters.ActionCommonFragmentAdapter
          .toJson(writer, customScalarAdapters, value.actionCommonFragment)
    }
  }
}
