/*
 * Reads and writes the SetHandleMutation answer, whose upiSetHandle field is either a success
 * holding the new handle or one of three error types, each carrying an alert. text builds the
 * small localized-string objects, and alertFields assembles them into the alert fragment.
 * ErrorAlertAdapter reads __typename and then rereads the same object as that fragment. collector
 * reads all branch fields in one pass and fills only the branch whose type name matches
 * __typename. DataAdapter exposes collector as the data object's single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.type.HandleModerationError
import com.netflix.nfgsdk.internal.graphql.data.type.HandleUnavailableError
import com.netflix.nfgsdk.internal.graphql.data.type.HandleValidationError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccess

/**
 * Response adapters of SetHandleMutation. upiSetHandle is one object: __typename and the fields of
 * the branch that the type names (handle for a success, alert for each error).
 */
object SetHandleMutationAdapters {
  /** An object { __typename ...localizedStringFields }, built into the type its caller names. */
  internal fun <T : Any> text(build: (String, LocalizedStringFields) -> T, get: (T) -> LocalizedStringFields): Adapter<T?> =
      Fields(listOf("__typename" to StringAdapter, "value" to NullableStringAdapter),
          { listOf(get(it).typename, get(it).value) }) {
        // __typename is used twice: as the wrapper's own typename and as the typename of the
        // LocalizedStringFields, since both come from the same JSON object.
        val typename: String = it.required(0)
        build(typename, LocalizedStringFields(typename, it[1]))
      }.obj().nullable()

  /**
   * All five alert fields can be null: the texts and actions are wrapped with nullable(), and
   * errorCode uses NullableStringAdapter. The two action labels are built into their distinct
   * Label and Label1 types.
   */
  internal val alertFields: Adapter<AlertFields> = Fields<AlertFields>(
    listOf(
      "title" to text(AlertFields::Title) { it.localizedStringFields },
      "message" to text(AlertFields::Message) { it.localizedStringFields },
      "errorCode" to NullableStringAdapter,
      "dismissAction" to Fields<AlertFields.DismissAction>(
          listOf("label" to text(AlertFields::Label) { it.localizedStringFields }), { listOf(it.label) }
      ) { AlertFields.DismissAction(it[0]) }.obj().nullable(),
      "secondaryAction" to Fields<AlertFields.SecondaryAction>(
          listOf("label" to text(AlertFields::Label1) { it.localizedStringFields }), { listOf(it.label) }
      ) { AlertFields.SecondaryAction(it[0]) }.obj().nullable(),
    ),
    { listOf(it.title, it.message, it.errorCode, it.dismissAction, it.secondaryAction) },
  ) { AlertFields(it[0], it[1], it[2], it[3], it[4]) }

  /** alert { __typename ...alertFields }: __typename, then the fragment read again from the start. */
  private object ErrorAlertAdapter : Adapter<SetHandleMutation.ErrorAlert> {
    /**
     * The loop selects only __typename and ends once selectName returns a non-matching index.
     * rewind then moves the reader back to the start of the object so that alertFields reads it
     * whole. This requires the object to be buffered, which obj(true) provides where collector
     * uses this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetHandleMutation.ErrorAlert {
      var typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val alert = alertFields.fromJson(reader, customScalarAdapters)
      // A missing __typename is reported through missingField only after the fragment has been
      // read.
      return SetHandleMutation.ErrorAlert(typename ?: missingField(reader, "__typename"), alert)
    }

    /**
     * The typename and the fragment's fields are written into the same JSON object, mirroring the
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetHandleMutation.ErrorAlert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      alertFields.toJson(writer, customScalarAdapters, value.alert)
    }
  }

  /**
   * The three error types share one alert slot, and handle has its own slot. A branch's slot is
   * read whatever the typename is, but it is used only by the matching branch.
   */
  private val collector: Adapter<SetHandleMutation.Collector?> = Fields<SetHandleMutation.Collector>(
    listOf(
      "__typename" to StringAdapter,
      "handle" to Fields<SetHandleMutation.Handle>(
          listOf("__typename" to StringAdapter, "fullHandle" to NullableStringAdapter),
          { listOf(it.typename, it.fullHandle) }) { SetHandleMutation.Handle(it.required(0), it[1]) }.obj().nullable(),
      "alert" to ErrorAlertAdapter.obj(true).nullable(),
    ),
    {
      // Writing takes the alert from the first error branch that is set, checked in the order
      // moderation, unavailable, validation.
      val error = it.onModerationError?.moderationError ?: it.onUnavailableError?.unavailableError
          ?: it.onValidationError?.validationError
      listOf(it.typename, it.onHandle?.handle, error)
    },
  ) {
    // For example, a __typename equal to HandleModerationError.type.name with an alert gives
    // OnModerationError(alert) and leaves the other three branches null. The success name gives
    // OnHandle with the handle slot, which may be null.
    val typename: String = it.required(0)
    val alert: SetHandleMutation.ErrorAlert? = it[2]
    SetHandleMutation.Collector(
      typename = typename,
      onHandle = if (typename == SetHandleSuccess.type.name) SetHandleMutation.OnHandle(it[1]) else null,
      onModerationError = if (typename == HandleModerationError.type.name) SetHandleMutation.OnModerationError(alert) else null,
      onUnavailableError = if (typename == HandleUnavailableError.type.name) SetHandleMutation.OnUnavailableError(alert) else null,
      onValidationError = if (typename == HandleValidationError.type.name) SetHandleMutation.OnValidationError(alert) else null,
    )
  }.obj().nullable()

  /**
   * collector is already obj().nullable(), so an explicit null upiSetHandle gives Data(null).
   */
  val DataAdapter: Adapter<SetHandleMutation.Data> = Fields<SetHandleMutation.Data>(
    listOf("upiSetHandle" to collector), { listOf(it.collector) },
  ) { SetHandleMutation.Data(it[0]) }
}
