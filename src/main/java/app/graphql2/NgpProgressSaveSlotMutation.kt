/*
 * Sends four string variables and reads back a ProgressSaveSlot holding an Int generation and an
 * optional crc. serializeVariables writes the variables as name/value pairs in a fixed order,
 * using StringAdapter for the required values and NullableStringAdapter for the optional ones.
 * adapter() then decodes the reply into Data.
 */
package app.graphql2

import adapter.ProgressSaveSlotResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ProgressSaveSlotSelections
import type.PlayerPrivacyType

/**
 * Saves new progress data into a slot
 */
data class NgpProgressSaveSlotMutation(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String?,
) : Mutation<NgpProgressSaveSlotMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * error() throws on every call, so only id() and name() identify this operation.
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("slotName")
        // StringAdapter takes a non-null String, which matches slotName's type; base64Data is
        // written the same way below.
        StringAdapter.toJson(writer, customScalarAdapters, slotName)
        writer.name("snapShotId")
        // A null snapShotId does not drop the key. NullableStringAdapter writes JSON null,
        // producing "snapShotId": null, and crc is handled the same way.
        NullableStringAdapter.toJson(writer, customScalarAdapters, snapShotId)
        writer.name("base64Data")
        StringAdapter.toJson(writer, customScalarAdapters, base64Data)
        writer.name("crc")
        NullableStringAdapter.toJson(writer, customScalarAdapters, crc)
    }

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(ProgressSaveSlotSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = ProgressSaveSlotResponseAdapter.INSTANCE.obj()

    public companion object {
      public const val OPERATION_ID: String = "8ba3a913-8998-4c45-b5a4-d8ca42e51dbe"

      public const val OPERATION_NAME: String = "NgpProgressSaveSlot"
    }

    public data class Data(
        public val progressSaveSlot: ProgressSaveSlot,
    ) : Mutation.Data {
        /**
         * The crc in the reply is a separate value from the crc variable sent above and may be
         * null on its own.
         */
        public data class ProgressSaveSlot(
            public val generation: Int,
            public val crc: String?,
        )
    }
}
