/*
 * Converts the ngpAccountUpgrade mutation response between JSON and its data classes.
 * AccountUpgradeData handles the top-level field and hands the nested object to NgpAccountUpgrade
 * through obj(true).nullable(), so a JSON null becomes a null field and a non-null object is
 * buffered. NgpAccountUpgrade reads __typename, rewinds that buffered object, and lets
 * SignupFlowStateAdapters read it again from the start, so the fragment sees all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters

/**
 * Response adapters of NgpAccountUpgradeMutation: ngpAccountUpgrade { __typename ...signupFlowState }.
 */
object AccountUpgradeAdapters {
  object AccountUpgradeData : Adapter<NgpAccountUpgradeMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpAccountUpgrade")

    /**
     * Loops until selectName reports no further expected name. An absent ngpAccountUpgrade leaves
     * the Data holding null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccountUpgradeMutation.Data {
      var ngpAccountUpgrade: NgpAccountUpgradeMutation.NgpAccountUpgrade? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpAccountUpgrade = NgpAccountUpgrade.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpAccountUpgradeMutation.Data(ngpAccountUpgrade = ngpAccountUpgrade)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAccountUpgradeMutation.Data) {
      writer.name("ngpAccountUpgrade")
      NgpAccountUpgrade.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpAccountUpgrade)
    }
  }

  /** __typename, then the signupFlowState fragment read again from the start of the object. */
  object NgpAccountUpgrade : Adapter<NgpAccountUpgradeMutation.NgpAccountUpgrade> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * The rewind depends on the obj(true) buffering that the caller sets up, since without it the
     * fragment could not read fields the loop has already passed. __typename is required, and
     * missingField throws only after the fragment has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccountUpgradeMutation.NgpAccountUpgrade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val signupFlowState = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      return NgpAccountUpgradeMutation.NgpAccountUpgrade(
        __typename = __typename ?: missingField(reader, "__typename"),
        signupFlowState = signupFlowState,
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, in the order they are
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAccountUpgradeMutation.NgpAccountUpgrade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
