/*
 * Converts BackgroundTextureFragment to and from JSON by handing both directions to
 * PresetInfoAdapter and copying fields between the two model types, so both types share one JSON
 * shape.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.a.BackgroundTextureFragment
import com.netflix.mediaclient.graphql.models.fragment.PresetInfo
import com.netflix.mediaclient.graphql.models.fragment.PresetInfoAdapters

/**
 * The background texture fragment (__typename and its preset token), read and written through the
 * PresetInfo adapters, which select the same fields.
 */
object TextureFragmentResponseAdapter {
  object TextureFragmentAdapter : Adapter<BackgroundTextureFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackgroundTextureFragment {
      // PresetInfoAdapter consumes the whole object, and this adapter reads no JSON fields itself.
      val info = PresetInfoAdapters.PresetInfoAdapter.read(reader, customScalarAdapters)
      // A null presetId stays null. Otherwise its typename and token move into the nested
      // PresetId.
      return BackgroundTextureFragment(info.typename,
          info.presetId?.let { BackgroundTextureFragment.PresetId(it.typename, it.token) })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackgroundTextureFragment) {
      // Mirrors fromJson by building a PresetInfo, so the written output has the shape that read
      // accepts.
      PresetInfoAdapters.PresetInfoAdapter.write(writer, customScalarAdapters, PresetInfo(value.typename,
          value.presetId?.let { PresetInfo.Token(it.typename, it.token) }))
    }
  }
}
