/*
 * Converts the signupFlowState fragment between JSON and SignupFlowState objects, with one adapter
 * per object level: reads go from SignupFlowStateAdapter down through ModeAdapter, ErrorAdapter
 * and AlertAdapter. ModeAdapter and LocText read __typename, rewind, and then pass the whole
 * object to another fragment adapter, so every caller wraps them with obj(true) to give them a
 * buffered reader. LocText and ActionAdapter only read. Writing those parts goes through
 * writeLocText and writeAction, which rebuild the JSON from plain (__typename, locValue) pairs.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

/**
 * Adapters of the signupFlowState fragment (flowKey, mode with its modeFields, error with its
 * alert), in the form of ModeFieldsAdapters.
 */
object SignupFlowStateAdapters {

  object SignupFlowStateAdapter : Adapter<SignupFlowState> {
    private val RESPONSE_NAMES = listOf("flowKey", "mode", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState {
      var flowKey: String? = null
      var mode: SignupFlowState.Mode? = null
      var error: SignupFlowState.Error? = null
      while (true) {
        // Each selectName result is an index into RESPONSE_NAMES, and the loop ends at the first
        // result that is not one of those indexes.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // ModeAdapter rewinds the reader after taking __typename, and that rewind needs the
          // buffered reader that obj(true) provides.
          1 -> mode = ModeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // ErrorAdapter never rewinds, so the error object is read unbuffered, and a JSON null
          // gives a null error.
          2 -> error = ErrorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // flowKey and mode are required, and missingField throws if either never appeared; a missing
      // error stays null.
      return SignupFlowState(
        flowKey = flowKey ?: missingField(reader, "flowKey"),
        mode = mode ?: missingField(reader, "mode"),
        error = error,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState) {
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
      writer.name("mode")
      ModeAdapter.obj(true).toJson(writer, customScalarAdapters, value.mode)
      // error is always written, as null when the value has none, so the output carries all three
      // keys.
      writer.name("error")
      ErrorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  /** __typename, then the modeFields fragment read again from the start of the same object. */
  object ModeAdapter : Adapter<SignupFlowState.Mode> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Mode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the buffered mode object, so
      // ModeFieldsAdapter reads it from the first field rather than from after __typename.
      reader.rewind()
      val modeFields = ModeFieldsAdapters.ModeFieldsAdapter.fromJson(reader, customScalarAdapters)
      return SignupFlowState.Mode(__typename = __typename ?: missingField(reader, "__typename"), modeFields = modeFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Mode) {
      // ModeFieldsAdapter writes __typename itself, followed by the fields of its fragment.
      ModeFieldsAdapters.ModeFieldsAdapter.toJson(writer, customScalarAdapters, value.modeFields)
    }
  }

  object ErrorAdapter : Adapter<SignupFlowState.Error> {
    private val RESPONSE_NAMES = listOf("reason", "alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Error {
      var reason: SignupErrorReason? = null
      var alert: SignupFlowState.Alert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason arrives as a raw string and is mapped onto SignupErrorReason through
          // safeValueOf.
          0 -> reason = SignupErrorReason.safeValueOf(reader.nextString()!!)
          1 -> alert = AlertAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only reason is required; alert may be absent or JSON null and then stays null.
      return SignupFlowState.Error(reason = reason ?: missingField(reader, "reason"), alert = alert)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Error) {
      writer.name("reason")
      // The enum goes back out as its rawValue, which is the same string form fromJson passed to
      // safeValueOf.
      writer.value(value.reason.rawValue)
      writer.name("alert")
      AlertAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  object AlertAdapter : Adapter<SignupFlowState.Alert> {
    private val RESPONSE_NAMES = listOf("title", "message", "errorCode", "dismissAction", "secondaryAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowState.Alert {
      var title: SignupFlowState.Title? = null
      var message: SignupFlowState.Message? = null
      var errorCode: String? = null
      var dismissAction: SignupFlowState.DismissAction? = null
      var secondaryAction: SignupFlowState.SecondaryAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title and message go through LocText, which rewinds, so obj(true) is required; the
          // lambda decides whether the result is built as a Title or a Message.
          0 -> title = LocText { t, v -> SignupFlowState.Title(t, v) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> message = LocText { t, v -> SignupFlowState.Message(t, v) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ActionAdapter does not rewind, so actions are read unbuffered, while the label inside
          // is buffered by ActionAdapter itself. A label pair becomes a Label for dismissAction
          // and a Label1 for secondaryAction.
          3 -> dismissAction = ActionAdapter { l -> SignupFlowState.DismissAction(l?.let { SignupFlowState.Label(it.first, it.second) }) }
              .obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> secondaryAction = ActionAdapter { l -> SignupFlowState.SecondaryAction(l?.let { SignupFlowState.Label1(it.first, it.second) }) }
              .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No alert field is required, so an empty alert object gives an Alert with all five values
      // null.
      return SignupFlowState.Alert(title, message, errorCode, dismissAction, secondaryAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupFlowState.Alert) {
      writer.name("title")
      // LocText cannot write, so title and message are turned into a (__typename, locValue) pair
      // here, and a null value becomes JSON null.
      writeLocText(writer, customScalarAdapters, value.title?.let { it.__typename to it.locValue })
      writer.name("message")
      writeLocText(writer, customScalarAdapters, value.message?.let { it.__typename to it.locValue })
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("dismissAction")
      // Presence is passed separately from the label: an action whose label is null writes an
      // object holding a null label, while a null action writes null.
      writeAction(writer, customScalarAdapters, value.dismissAction?.let { it.label?.let { l -> l.__typename to l.locValue } }, value.dismissAction != null)
      writer.name("secondaryAction")
      writeAction(writer, customScalarAdapters, value.secondaryAction?.let { it.label?.let { l -> l.__typename to l.locValue } }, value.secondaryAction != null)
    }
  }

  /** An object of __typename and the locValue fragment, built into the type its caller names. */
  private class LocText<T : Any>(val build: (String, LocValue) -> T) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var __typename: String? = null
      while (true) {
        // Only __typename is selected here, and any other result ends the loop.
        when (reader.selectName(listOf("__typename"))) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, LocValueAdapter reads the object from its start, which is why every use
      // of LocText in this file is wrapped with obj(true).
      reader.rewind()
      val locValue = LocValueAdapters.LocValueAdapter.read(reader, customScalarAdapters)
      return build(__typename ?: missingField(reader, "__typename"), locValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      // Nothing in this file calls this method; AlertAdapter writes the same shape through
      // writeLocText.
      throw UnsupportedOperationException("written through writeLocText")
    }
  }

  /** An action object holding an optional label { __typename ...locValue }. */
  private class ActionAdapter<T : Any>(val build: (Pair<String, LocValue>?) -> T) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var label: Pair<String, LocValue>? = null
      while (true) {
        // label is the only selected field, so the loop stops at the first result other than 0.
        when (reader.selectName(listOf("label"))) {
          0 -> label = LocText { t, v -> t to v }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // build receives null when the label is absent or JSON null.
      return build(label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      throw UnsupportedOperationException("written through writeAction")
    }
  }

  /**
   * Writes __typename and then whatever LocValueAdapter.write emits, both between this method's
   * beginObject and endObject; a null pair is written as JSON null.
   */
  private fun writeLocText(writer: JsonWriter, adapters: CustomScalarAdapters, text: Pair<String, LocValue>?) {
    if (text == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("__typename")
    StringAdapter.toJson(writer, adapters, text.first)
    LocValueAdapters.LocValueAdapter.write(writer, adapters, text.second)
    writer.endObject()
  }

  /**
   * present chooses between JSON null and an object, and the label inside that object can still be
   * null, which writeLocText writes as a null value.
   */
  private fun writeAction(writer: JsonWriter, adapters: CustomScalarAdapters, label: Pair<String, LocValue>?, present: Boolean) {
    if (!present) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("label")
    writeLocText(writer, adapters, label)
    writer.endObject()
  }
}
