/*
 * Converts the UPI ID payment-form fragment between JSON and Kotlin objects with Apollo adapters:
 * one per nested selection, plus UpiIdInfoAdapter for the fragment itself. UpiIdInfoAdapter walks
 * the fragment's keys and hands each one to its nested adapter, wrapped in obj(), list(),
 * nullable(), errorAware() and catchToNull(). It then checks that its three required fields were
 * seen. Every nested adapter except UpiIdHelpDialogAdapter reads __typename, rewinds the same
 * object and lets a shared label, app option or form field fragment adapter parse the rest, so
 * those need a buffered obj(true) wrapper. toJson mirrors each read, writing __typename first and
 * then the fragment's fields into the same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormUpiFragment as UpiIdInfo

/**
 * The adapters are stateless singletons: each fromJson collects values into local variables, so
 * nothing carries over between calls.
 */
object UpiIdInfoAdapters {
  /**
   * Reads an object whose only own key is __typename; its remaining keys belong to the label
   * fragment, and UpiAppLabel keeps both parts.
   */
  object UpiAppLabelAdapter : Adapter<UpiIdInfo.UpiAppLabel> {
    /**
     * selectName returns an index into this list, so the order must match the when branches below,
     * where 0 is __typename.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Expects the caller to have opened the object already. Because it rewinds, it also needs a
     * reader that can replay the object, which the obj(true) wrapper in UpiIdInfoAdapter provides.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiAppLabel {
      var __typename: String? = null
      // Loops until selectName returns a value with no branch. A repeated __typename key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      // The fragment is parsed before the __typename check, so any exception from the fragment
      // adapter surfaces before a missing __typename is reported.
      val upiAppLabel = LabelFragmentAdapters.LabelFragmentAdapter.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing and throws, so the !! below only runs once __typename holds a
      // value.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiAppLabel(
        __typename = __typename!!,
        upiAppLabel = upiAppLabel
      )
    }

    /**
     * Writes no beginObject or endObject, because the enclosing obj() wrapper frames the object.
     * The label fragment then adds its fields to that same object after __typename, which reverses
     * the rewind-based split in fromJson.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiAppLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LabelFragmentAdapters.LabelFragmentAdapter.toJson(writer, customScalarAdapters, value.upiAppLabel)
    }
  }

  /**
   * Follows the same read, rewind and delegate pattern as UpiAppLabelAdapter, but the fields after
   * __typename go to the app option fragment and are stored as messagePayload.
   */
  object UpiAppOptionAdapter : Adapter<UpiIdInfo.UpiAppOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiAppOption {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val messagePayload = AppOptionFragmentAdapters.AppOptionFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiAppOption(
        __typename = __typename!!,
        messagePayload = messagePayload
      )
    }

    /**
     * Each element of the upiAppOptions list passes through here, inside an object opened by the
     * obj wrapper that UpiIdInfoAdapter puts around the list items.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiAppOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AppOptionFragmentAdapters.AppOptionFragmentAdapter.toJson(writer, customScalarAdapters, value.messagePayload)
    }
  }

  /**
   * Pairs __typename with the form field fragment. It backs the required upiId of UpiIdInfo, whose
   * wrapper has no catchToNull, so a failure here ends the whole parse.
   */
  object UpiIdAdapter : Adapter<UpiIdInfo.UpiId> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiId {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val simpleFormField = FormFieldFragmentAdapters.FormFieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiId(
        __typename = __typename!!,
        simpleFormField = simpleFormField
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldFragmentAdapters.FormFieldFragmentAdapter.toJson(writer, customScalarAdapters, value.simpleFormField)
    }
  }

  /**
   * The only nested adapter without a fragment: both fields are read directly and nothing is
   * rewound. That is why UpiIdInfoAdapter wraps it in obj(false), with no buffering.
   */
  object UpiIdHelpDialogAdapter : Adapter<UpiIdInfo.UpiIdHelpDialog> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "key"
    )

    /**
     * The two keys may arrive in either order, since selectName maps "key" to 1 wherever it
     * appears in the object.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiIdHelpDialog {
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1-> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // Both keys are required. An object carrying only __typename passes the first check and then
      // throws here, naming key.
      if (key == null) {
        missingField(reader, "key")
      }
      return UpiIdInfo.UpiIdHelpDialog(
        __typename = __typename!!,
        key = key!!
      )
    }

    /**
     * Writes __typename and then key, the order of RESPONSE_NAMES, though fromJson accepts either
     * order.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiIdHelpDialog) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Same pattern as UpiAppLabelAdapter, with the label fragment stored as upiTextFieldSubtitle.
   */
  object UpiIdHelpDialogCloseDescriptionAdapter : Adapter<UpiIdInfo.UpiIdHelpDialogCloseDescription> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiIdHelpDialogCloseDescription {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val upiTextFieldSubtitle = LabelFragmentAdapters.LabelFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiIdHelpDialogCloseDescription(
        __typename = __typename!!,
        upiTextFieldSubtitle = upiTextFieldSubtitle
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiIdHelpDialogCloseDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LabelFragmentAdapters.LabelFragmentAdapter.toJson(writer, customScalarAdapters, value.upiTextFieldSubtitle)
    }
  }

  /**
   * Same pattern as UpiIdHelpDialogCloseDescriptionAdapter: __typename plus the label fragment as
   * upiTextFieldSubtitle.
   */
  object UpiIdHelpDialogLinkLabelAdapter : Adapter<UpiIdInfo.UpiIdHelpDialogLinkLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiIdHelpDialogLinkLabel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val upiTextFieldSubtitle = LabelFragmentAdapters.LabelFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiIdHelpDialogLinkLabel(
        __typename = __typename!!,
        upiTextFieldSubtitle = upiTextFieldSubtitle
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiIdHelpDialogLinkLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LabelFragmentAdapters.LabelFragmentAdapter.toJson(writer, customScalarAdapters, value.upiTextFieldSubtitle)
    }
  }

  /**
   * Same pattern again, for the optional upiIdLabel of UpiIdInfo.
   */
  object UpiIdLabelAdapter : Adapter<UpiIdInfo.UpiIdLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiIdLabel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val upiTextFieldSubtitle = LabelFragmentAdapters.LabelFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiIdLabel(
        __typename = __typename!!,
        upiTextFieldSubtitle = upiTextFieldSubtitle
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiIdLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LabelFragmentAdapters.LabelFragmentAdapter.toJson(writer, customScalarAdapters, value.upiTextFieldSubtitle)
    }
  }

  /**
   * Top-level adapter for the fragment. Callers open the object, and each nested object is framed
   * by its own obj() wrapper.
   */
  object UpiIdInfoAdapter : Adapter<UpiIdInfo> {
    /**
     * Indices 0 to 8 drive the when in fromJson; for example, the key upiAppLabel yields 4 and is
     * parsed by UpiAppLabelAdapter. Keys may arrive in any order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "upiId",
        "upiIdLabel",
        "upiProviderDisplayName",
        "upiAppLabel",
        "upiAppOptions",
        "upiIdHelpDialog",
        "upiIdHelpDialogCloseDescription",
        "upiIdHelpDialogLinkLabel"
    )

    /**
     * Every field starts as null. After the loop only __typename, upiId and upiAppOptions are
     * checked, so the other six may stay null.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo {
      var __typename: String? = null
      var upiId: UpiIdInfo.UpiId? = null
      var upiIdLabel: UpiIdInfo.UpiIdLabel? = null
      var upiProviderDisplayName: UpiIdInfo.UpiProviderDisplayName? = null
      var upiAppLabel: UpiIdInfo.UpiAppLabel? = null
      var upiAppOptions: List<UpiIdInfo.UpiAppOption>? = null
      var upiIdHelpDialog: UpiIdInfo.UpiIdHelpDialog? = null
      var upiIdHelpDialogCloseDescription: UpiIdInfo.UpiIdHelpDialogCloseDescription? = null
      var upiIdHelpDialogLinkLabel: UpiIdInfo.UpiIdHelpDialogLinkLabel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and buffers the nested object so that UpiIdAdapter can rewind over it.
          // Without the wrapper, nothing would open the object before its selectName call.
          1-> upiId = UpiIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null. errorAware() together with catchToNull() lets
          // a field that the response reports as errored come back as null instead of failing the
          // whole fragment.
          2-> upiIdLabel = UpiIdLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3-> upiProviderDisplayName = UpiProviderDisplayNameAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4-> upiAppLabel = UpiAppLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through the buffered
          // UpiAppOptionAdapter. The list itself is not nullable: an empty array gives an empty
          // list, while an absent key leaves the variable null for the check below.
          5-> upiAppOptions = UpiAppOptionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          // obj(false) reads this object straight from the stream without buffering, which
          // suffices because UpiIdHelpDialogAdapter never rewinds.
          6-> upiIdHelpDialog = UpiIdHelpDialogAdapter.obj(false).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          7-> upiIdHelpDialogCloseDescription = UpiIdHelpDialogCloseDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          8-> upiIdHelpDialogLinkLabel = UpiIdHelpDialogLinkLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each missingField throws, so only the first missing field among __typename, upiId and
      // upiAppOptions is reported. For example, an object with __typename and upiAppOptions but no
      // upiId fails here naming upiId.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (upiId == null) {
        missingField(reader, "upiId")
      }
      if (upiAppOptions == null) {
        missingField(reader, "upiAppOptions")
      }
      // Optional fields pass through as read, so an absent key and an explicit null both end up as
      // null in the result.
      return UpiIdInfo(
        __typename = __typename!!,
        upiId = upiId!!,
        upiIdLabel = upiIdLabel,
        upiProviderDisplayName = upiProviderDisplayName,
        upiAppLabel = upiAppLabel,
        upiAppOptions = upiAppOptions!!,
        upiIdHelpDialog = upiIdHelpDialog,
        upiIdHelpDialogCloseDescription = upiIdHelpDialogCloseDescription,
        upiIdHelpDialogLinkLabel = upiIdHelpDialogLinkLabel
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, including optional ones whose value is null;
     * for those the nullable() wrapper writes a JSON null.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("upiId")
      // Uses the same obj(true) wrapper as fromJson, which opens and closes the nested object that
      // UpiIdAdapter.toJson writes into.
      UpiIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.upiId)
      writer.name("upiIdLabel")
      UpiIdLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiIdLabel)
      writer.name("upiProviderDisplayName")
      UpiProviderDisplayNameAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiProviderDisplayName)
      writer.name("upiAppLabel")
      UpiAppLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiAppLabel)
      writer.name("upiAppOptions")
      // Written as a JSON array with each option as its own object; an empty list gives [].
      UpiAppOptionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.upiAppOptions)
      writer.name("upiIdHelpDialog")
      // obj(false) matches the reading side. On writing it still frames the object that
      // UpiIdHelpDialogAdapter.toJson fills.
      UpiIdHelpDialogAdapter.obj(false).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiIdHelpDialog)
      writer.name("upiIdHelpDialogCloseDescription")
      UpiIdHelpDialogCloseDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiIdHelpDialogCloseDescription)
      writer.name("upiIdHelpDialogLinkLabel")
      UpiIdHelpDialogLinkLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.upiIdHelpDialogLinkLabel)
    }
  }

  /**
   * Same pattern as the label adapters, but the part after __typename is parsed by the form field
   * fragment and kept as upiAppOption.
   */
  object UpiProviderDisplayNameAdapter : Adapter<UpiIdInfo.UpiProviderDisplayName> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): UpiIdInfo.UpiProviderDisplayName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0-> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object again
      reader.rewind()
      val upiAppOption = FormFieldFragmentAdapters.FormFieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpiIdInfo.UpiProviderDisplayName(
        __typename = __typename!!,
        upiAppOption = upiAppOption
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiIdInfo.UpiProviderDisplayName) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldFragmentAdapters.FormFieldFragmentAdapter.toJson(writer, customScalarAdapters, value.upiAppOption)
    }
  }
}
