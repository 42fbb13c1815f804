/*
 * Turns the acknowledge-enforcement mutation's response into its Data class, and writes the
 * mutation's one variable. Data's reader walks the root field and the object under it. It keeps
 * __typename, the nested enforcement id and the message in locals, and only after the loop picks
 * which branch to build from __typename. The variables writer puts enforcementId into an object
 * the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation

/** Reads ngpPlayer_acknowledgeEnforcement: __typename picks the success (the enforcement's id) or the error (its message). */
object NgpPlayerAcknowledgeEnforcementMutationAdapter {
  object Data : ReadOnlyAdapter<NgpPlayerAcknowledgeEnforcementMutation.Data>() {
    /**
     * The order fixes the when indexes below: 0 is __typename, 1 the enforcement object, 2
     * message.
     */
    private val names = listOf("__typename", "acknowledgedEnforcement", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerAcknowledgeEnforcementMutation.Data {
      var seen = false
      var typename: String? = null
      var enforcement: NgpPlayerAcknowledgeEnforcementMutation.AcknowledgedEnforcement? = null
      var message: String? = null
      while (reader.selectName(listOf("ngpPlayer_acknowledgeEnforcement")) == 0) {
        seen = true
        reader.beginObject()
        while (true) {
          when (reader.selectName(names)) {
            0 -> typename = reader.nextString()
            // A JSON null is consumed and leaves enforcement null, which the success branch
            // accepts.
            1 -> if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else {
              var id: String? = null
              reader.beginObject()
              while (reader.selectName(listOf("enforcementId")) == 0) id = reader.nextString()
              reader.endObject()
              // A present enforcement object without enforcementId throws through missingField.
              enforcement = NgpPlayerAcknowledgeEnforcementMutation.AcknowledgedEnforcement(id ?: missingField(reader, "enforcementId"))
            }
            2 -> message = reader.nextString()
            else -> break
          }
        }
        reader.endObject()
      }
      if (!seen) missingField(reader, "ngpPlayer_acknowledgeEnforcement")
      val type = typename ?: missingField(reader, "__typename")
      // Each branch is built only on an exact typename match, so an unknown typename gives both
      // branches null. Message is demanded only for the error type: an error typename with no
      // message throws, while a success typename without one does not.
      return NgpPlayerAcknowledgeEnforcementMutation.Data(NgpPlayerAcknowledgeEnforcementMutation.AcknowledgeEnforcement(type,
        if (type == "NGPPlayer_AcknowledgeEnforcementSuccess") NgpPlayerAcknowledgeEnforcementMutation.OnAcknowledgeEnforcementSuccess(enforcement) else null,
        if (type == "NGPPlayer_AcknowledgeEnforcementError") NgpPlayerAcknowledgeEnforcementMutation.OnAcknowledgeEnforcementError(message ?: missingField(reader, "message")) else null))
    }
  }
}

object NgpPlayerAcknowledgeEnforcementMutationVariables {
  fun serialize(writer: JsonWriter, value: NgpPlayerAcknowledgeEnforcementMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("enforcementId").value(value.enforcementId)
  }
}
