/*
 * Writes LoggingEnvelope as a JSON input object that can carry eleven optional, nullable members,
 * each a different pinot element serialized by its own adapter. toJson checks them one by one in a
 * fixed order and writes a key only when its Optional is Present, so the output holds any subset
 * of the eleven in that order. It adds keys to an object the caller has already opened, and
 * fromJson throws because the type is only sent in requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingEnvelope

public object LoggingEnvelopeAdapter : Adapter<LoggingEnvelope> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoggingEnvelope {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggingEnvelope
  ) {
    // Each block has the same shape: test for Present, write the name, then write the value, so
    // each name and its value stay paired in the writer.
    if (value.pinotHawkinsButton is Optional.Present) {
      writer.name("pinotHawkinsButton")
      // Present(null) writes pinotHawkinsButton: null, and Present of a value writes a nested
      // object.
      PinotHawkinsButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsButton)
    }
    if (value.pinotHawkinsIconButton is Optional.Present) {
      writer.name("pinotHawkinsIconButton")
      PinotHawkinsIconButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsIconButton)
    }
    if (value.pinotHawkinsText is Optional.Present) {
      writer.name("pinotHawkinsText")
      PinotHawkinsTextAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsText)
    }
    // Nothing ties the members together, so several of them, or none, may be Present at once.
    if (value.pinotHawkinsImage is Optional.Present) {
      writer.name("pinotHawkinsImage")
      PinotHawkinsImageAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsImage)
    }
    if (value.pinotHawkinsRectangle is Optional.Present) {
      writer.name("pinotHawkinsRectangle")
      PinotHawkinsRectangleAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsRectangle)
    }
    if (value.pinotHawkinsIconAsset is Optional.Present) {
      writer.name("pinotHawkinsIconAsset")
      PinotHawkinsIconAssetAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsIconAsset)
    }
    // For example, if only pinotHawkinsText and pinotSingleItem are Present, the output has
    // exactly those two keys, with pinotHawkinsText first.
    if (value.pinotHawkinsGraphicAsset is Optional.Present) {
      writer.name("pinotHawkinsGraphicAsset")
      PinotHawkinsGraphicAssetAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.pinotHawkinsGraphicAsset)
    }
    if (value.pinotHawkinsCalloutAsset is Optional.Present) {
      writer.name("pinotHawkinsCalloutAsset")
      PinotHawkinsCalloutAssetAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotHawkinsCalloutAsset)
    }
    if (value.pinotHawkinsPictogramAsset is Optional.Present) {
      writer.name("pinotHawkinsPictogramAsset")
      PinotHawkinsPictogramAssetAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotHawkinsPictogramAsset)
    }
    if (value.pinotHawkinsEmojiAsset is Optional.Present) {
      writer.name("pinotHawkinsEmojiAsset")
      PinotHawkinsEmojiAssetAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotHawkinsEmojiAsset)
    }
    // pinotSingleItem is checked last, so when it is present it is always the final key written.
    if (value.pinotSingleItem is Optional.Present) {
      writer.name("pinotSingleItem")
      PinotSingleItemAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotSingleItem)
    }
  }
}
