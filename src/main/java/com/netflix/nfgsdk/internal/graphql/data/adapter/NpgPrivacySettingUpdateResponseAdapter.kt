/*
 * Converts the privacy setting update mutation's answer between JSON and its model. OutcomeAdapter
 * reads the outcome object by hand: it collects __typename, setting and description in whatever
 * order they arrive, then builds a branch by comparing __typename with the two constant type
 * names. Its toJson writes __typename and then only the field of the branch that is set.
 * DataAdapter places the outcome as the one required field of the data root and supplies the begin
 * and end of the outcome object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation as Op

/**
 * Reads the privacy setting update's outcome: its __typename picks the success (the setting) or the
 * error (its description); any other type keeps only __typename.
 */
object NpgPrivacySettingUpdateResponseAdapter {
  private const val SUCCESS = "NGPPlayerPrivacy_UpdatePrivacySettingSuccess"
  private const val ERROR = "NGPPlayerPrivacy_UpdatePrivacySettingError"

  object OutcomeAdapter : Adapter<Op.NgpPlayerPrivacy_updatePrivacySetting> {
    /**
     * selectName returns an index into this list, and the when below matches those indexes, so the
     * list order and the branches must stay in step.
     */
    private val NAMES = listOf("__typename", "setting", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Op.NgpPlayerPrivacy_updatePrivacySetting {
      var typename: String? = null
      var setting: String? = null
      var description: String? = null
      // Fields may come in any order. Each one is kept until selectName gives an index outside 0
      // to 2, which ends the loop.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> setting = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only description goes through the nullable adapter. A setting or __typename present as
          // JSON null fails in StringAdapter.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required for every outcome: missingField throws when the loop never set it.
      val type = typename ?: missingField(reader, "__typename")
      // setting is required only when the type is the success type. An error outcome without
      // setting still reads, but a success outcome without it throws.
      return Op.NgpPlayerPrivacy_updatePrivacySetting(
        type,
        if (type == SUCCESS) Op.OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(setting ?: missingField(reader, "setting")) else null,
        if (type == ERROR) Op.OnNGPPlayerPrivacy_UpdatePrivacySettingError(description) else null,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Op.NgpPlayerPrivacy_updatePrivacySetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the set branch writes its field, so an outcome whose type matched neither constant
      // writes __typename alone.
      value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess?.let {
        writer.name("setting")
        StringAdapter.toJson(writer, customScalarAdapters, it.setting)
      }
      value.onNGPPlayerPrivacy_UpdatePrivacySettingError?.let {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.description)
      }
    }
  }

  /**
   * obj() wraps OutcomeAdapter, which reads and writes only the fields, in the beginning and end
   * of the outcome object.
   */
  object DataAdapter : Adapter<Op.Data> by Fields<Op.Data>(
    listOf("ngpPlayerPrivacy_updatePrivacySetting" to OutcomeAdapter.obj()),
    { listOf(it.ngpPlayerPrivacy_updatePrivacySetting) }, { Op.Data(it.required(0)) })
}
