/*
 * Converts a password-input fragment between Apollo's streaming JSON and PasswordInputFragment
 * (imported as Body), in both directions. InputFieldAdapter walks the top-level object key by key
 * and passes each nested object to one of the small adapters below. It builds Body once the object
 * ends. Each nested adapter reads only __typename, rewinds the reader to the start of that same
 * object, and lets a shared fragment adapter (LocalizedStringImpl, FormFieldImpl or
 * ChangeActionImpl) read the rest. InputFieldAdapter reaches each of them through obj(true), which
 * buffers the object so the rewind can replay it. Writing mirrors reading, with keys emitted in
 * FIELD_NAMES order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputStyle
import com.netflix.mediaclient.graphql.models.type.adapter.InputSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.InputStyleAdapter
import com.netflix.mediaclient.graphql.models.fragment.PasswordInputFragment as Body

/**
 * Container only; none of the nested objects keeps any state beyond its constant key list.
 */
object BodyResponseAdapter {
  object InputFieldAdapter : Adapter<Body> {
    /**
     * Positions matter: fromJson's when branches map index 0 to __typename through index 12 to
     * isHiddenForPasswordManagerCollection. Reordering or inserting a name here without
     * renumbering those branches would send values into the wrong variable.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "accessibilityDescription",
        "trackingInfo",
        "loggingViewName",
        "field",
        "inputSize",
        "inputStyle",
        "placeholder",
        "onChange",
        "initialErrorMessage",
        "eyeIconTitle",
        "eyeOffIconTitle",
        "isHiddenForPasswordManagerCollection"
    )

    /**
     * Keys may arrive in any order, and each is read into its own local. A key repeated in the
     * input overwrites the earlier value. Only __typename, eyeIconTitle and eyeOffIconTitle are
     * required; every other property stays null when its key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body {
      var __typename: String? = null
      var accessibilityDescription: Body.Accessibility? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var field: Body.Field? = null
      var inputSize: InputSize? = null
      var inputStyle: InputStyle? = null
      var placeholder: Body.Placeholder? = null
      var onChange: Body.OnChange? = null
      var initialErrorMessage: Body.InitialErrorMessage? = null
      var eyeIconTitle: Body.EyeIconTitle? = null
      var eyeOffIconTitle: Body.EyeOffIconTitle? = null
      var isHiddenForPasswordManagerCollection: Boolean? = null

      // selectName returns the current key's index in FIELD_NAMES and skips the values of keys not
      // in the list. It returns -1 once the object has no more keys, which falls into else and
      // ends the loop.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // Uses the non-null StringAdapter, so a JSON null here throws instead of leaving
          // __typename unset.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key accessibilityDescription feeds Body's accessibility property. Wrapper
          // order matters: obj(true) buffers the nested object for the rewind in
          // AccessibilityAdapter, and nullable maps a JSON null to null. The outer errorAware and
          // catchToNull let a failed read become null instead of aborting the whole fragment.
          1 -> accessibilityDescription = AccessibilityAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> field = FieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Enum values need no obj wrapper, since there is no nested object to buffer or rewind.
          5 -> inputSize = InputSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> inputStyle = InputStyleAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          7 -> placeholder = PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          8 -> onChange = OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          9 -> initialErrorMessage = InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Unlike the keys above, eyeIconTitle and eyeOffIconTitle have no nullable, errorAware
          // or catchToNull wrapper. A JSON null or a failed read in the nested object therefore
          // propagates out of fromJson. An absent key is caught later by missingField.
          10 -> eyeIconTitle = EyeIconTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
          11 -> eyeOffIconTitle = EyeOffIconTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // Stored into Body's isHidden property, not a property of the same name.
          12 -> isHiddenForPasswordManagerCollection = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws for any of the three required keys that never appeared. An incomplete
      // object therefore fails here, only after the whole object has been consumed.
      return Body(
          __typename = __typename ?: missingField(reader, "__typename"),
          accessibility = accessibilityDescription,
          trackingInfo = trackingInfo,
          loggingViewName = loggingViewName,
          field = field,
          inputSize = inputSize,
          inputStyle = inputStyle,
          placeholder = placeholder,
          onChange = onChange,
          initialErrorMessage = initialErrorMessage,
          eyeIconTitle = eyeIconTitle ?: missingField(reader, "eyeIconTitle"),
          eyeOffIconTitle = eyeOffIconTitle ?: missingField(reader, "eyeOffIconTitle"),
          isHidden = isHiddenForPasswordManagerCollection
      )
    }

    /**
     * Emits all thirteen keys, including those whose value is null. The method writes only
     * name/value pairs, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accessibilityDescription")
      // Each key uses the same wrapper chain as its fromJson branch, so a written value reads back
      // through the same path.
      AccessibilityAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibility)
      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
      writer.name("field")
      FieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.field)
      writer.name("inputSize")
      InputSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.inputSize)
      writer.name("inputStyle")
      InputStyleAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.inputStyle)
      writer.name("placeholder")
      PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("onChange")
      OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onChange)
      writer.name("initialErrorMessage")
      InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.initialErrorMessage)
      writer.name("eyeIconTitle")
      // Written without a null wrapper, matching the non-null eyeIconTitle property.
      EyeIconTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.eyeIconTitle)
      writer.name("eyeOffIconTitle")
      EyeOffIconTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.eyeOffIconTitle)
      writer.name("isHiddenForPasswordManagerCollection")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.isHidden)
    }
  }

  /**
   * Sets the pattern used by all six nested adapters: read __typename, rewind, then delegate the
   * remaining fields.
   */
  object AccessibilityAdapter : Adapter<Body.Accessibility> {
    private val TYPENAME_NAMES = listOf("__typename")

    /**
     * Example: for {"__typename":"X","a":1} the loop captures X and skips a. rewind then returns
     * to the first key, so the delegate reads the same object from the start, __typename included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.Accessibility {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	  // Depends on the reader having buffered this object, which the obj(true) wrapper in
	  // InputFieldAdapter supplies.
	  reader.rewind()
      // The result is stored as resources; __typename comes from the first pass, not from this
      // delegate.
      val resources = LocalizedStringImpl.LocalizedStringAdapter.fromJson(reader, customScalarAdapters)
      return Body.Accessibility(
          __typename = __typename ?: missingField(reader, "__typename"),
          resources = resources
      )
    }

    /**
     * LocalizedStringAdapter appends its own keys after __typename into the same object, so the
     * output is one flat object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.Accessibility) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringImpl.LocalizedStringAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Same read-rewind-delegate shape, but the remaining fields are parsed by
   * FormFieldImpl.FormFieldAdapter and stored as target.
   */
  object FieldAdapter : Adapter<Body.Field> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	// Like every rewind in this file, this relies on the buffered reader provided by obj(true) at
	// the call site.
	reader.rewind()
      val target = FormFieldImpl.FormFieldAdapter.fromJson(reader, customScalarAdapters)
      return Body.Field(
          __typename = __typename ?: missingField(reader, "__typename"),
          target = target
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldImpl.FormFieldAdapter.toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * Same structure as AccessibilityAdapter; only the produced type differs.
   */
  object PlaceholderAdapter : Adapter<Body.Placeholder> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.Placeholder {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	reader.rewind()
      val resources = LocalizedStringImpl.LocalizedStringAdapter.fromJson(reader, customScalarAdapters)
      return Body.Placeholder(
          __typename = __typename ?: missingField(reader, "__typename"),
          resources = resources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.Placeholder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringImpl.LocalizedStringAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Delegates the rest of the object to ChangeActionImpl.ChangeActionAdapter and keeps the result
   * as metrics.
   */
  object OnChangeAdapter : Adapter<Body.OnChange> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.OnChange {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	reader.rewind()
      val metrics = ChangeActionImpl.ChangeActionAdapter.fromJson(reader, customScalarAdapters)
      return Body.OnChange(
          __typename = __typename ?: missingField(reader, "__typename"),
          metrics = metrics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.OnChange) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChangeActionImpl.ChangeActionAdapter.toJson(writer, customScalarAdapters, value.metrics)
    }
  }

  /**
   * Uses the same localized-string delegation as PlaceholderAdapter. It is reached only through
   * the nullable, catchToNull chain, so a failed read can surface as a null initialErrorMessage.
   */
  object InitialErrorMessageAdapter : Adapter<Body.InitialErrorMessage> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.InitialErrorMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	reader.rewind()
      val resources = LocalizedStringImpl.LocalizedStringAdapter.fromJson(reader, customScalarAdapters)
      return Body.InitialErrorMessage(
          __typename = __typename ?: missingField(reader, "__typename"),
          resources = resources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.InitialErrorMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringImpl.LocalizedStringAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Reached without catchToNull, so a failure here propagates to InputFieldAdapter's caller. That
   * includes missingField for __typename.
   */
  object EyeIconTitleAdapter : Adapter<Body.EyeIconTitle> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.EyeIconTitle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	reader.rewind()
      val resources = LocalizedStringImpl.LocalizedStringAdapter.fromJson(reader, customScalarAdapters)
      return Body.EyeIconTitle(
          __typename = __typename ?: missingField(reader, "__typename"),
          resources = resources
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.EyeIconTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringImpl.LocalizedStringAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Reached without null handling, exactly like EyeIconTitleAdapter, because eyeOffIconTitle is
   * also required on Body.
   */
  object EyeOffIconTitleAdapter : Adapter<Body.EyeOffIconTitle> {
    private val TYPENAME_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body.EyeOffIconTitle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
	reader.rewind()
      val resources = LocalizedStringImpl.LocalizedStringAdapter.fromJson(reader, customScalarAdapters)
      return Body.EyeOffIconTitle(
          __typename = __typename ?: missingField(reader, "__typename"),
          resources = resources
      )
    }

    /**
     * Like every toJson here, this writes no beginObject itself; the obj wrapper at the call site
     * opens and closes the object around these keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Body.EyeOffIconTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringImpl.LocalizedStringAdapter.toJson(writer, customScalarAdapters, value.resources)
    }
  }

}
