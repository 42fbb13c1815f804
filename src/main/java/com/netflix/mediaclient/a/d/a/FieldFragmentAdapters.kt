/*
 * Turns CLCS field objects from a GraphQL response into Kotlin fragments, and back, using Apollo
 * adapters. FieldFragmentAdapter reads only __typename, rewinds the reader and passes the same
 * object to the string, boolean or integer adapter that the type names. That adapter then reads
 * the object again from its start. Each concrete read loops over selectName, filling local
 * variables in whatever key order arrives, and then builds its fragment.
 * StringFieldFragmentAdapter hands each validation to ValidationAdapter, which opens the nested
 * check and errorMessage objects itself and uses the localized string adapter for the message.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.IntegerFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.StringValidationFragment
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment

/**
 * Adapters of the CLCS field fragments: FieldFragment holds the one of the string, boolean and
 * integer field fragments that its __typename names. read/write handle an object the caller has
 * opened; fromJson/toJson are the same.
 */
object FieldFragmentAdapters {
  object FieldFragmentAdapter : Adapter<FieldFragment> {
    /**
     * Only __typename is matched here; the concrete adapter reads the remaining keys after the
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldFragment =
        readFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldFragment) =
        writeFragment(writer, customScalarAdapters, value)

    /**
     * The reader must sit inside the object and be able to rewind, because the object is read
     * twice: once for __typename and once by the chosen adapter. A typename outside the three CLCS
     * field types yields a FieldFragment whose three fragments are all null, so callers have to
     * check each one for null.
     */
    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldFragment {
      var __typename: String? = null
      // Stops at the first selectName result other than index 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // missingField throws, so everything below always has a typename.
      if (__typename == null) missingField(reader, "__typename")
      // The object is read again by the fragment of its concrete type.
      reader.rewind()
      // Example: __typename "CLCSBooleanField" fills only the second slot, and the boolean adapter
      // reads id, initialValue and the other keys from the rewound object.
      return when (__typename) {
        "CLCSStringField" -> FieldFragment(__typename, StringFieldFragmentAdapter.read(reader, customScalarAdapters), null, null)
        "CLCSBooleanField" -> FieldFragment(__typename, null, BooleanFieldFragmentAdapter.read(reader, customScalarAdapters), null)
        "CLCSIntegerField" -> FieldFragment(__typename, null, null, IntegerFieldFragmentAdapter.read(reader, customScalarAdapters))
        else -> FieldFragment(__typename, null, null, null)
      }
    }

    /**
     * Writes the first non-null fragment in string, boolean, integer order, and that fragment's
     * own __typename stands in for the field's. When all three are null, only value.typename is
     * written, which matches what a read of an unknown type produces.
     */
    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldFragment) {
      when {
        value.stringFieldFragment != null -> StringFieldFragmentAdapter.write(writer, customScalarAdapters, value.stringFieldFragment)
        value.booleanFieldFragment != null -> BooleanFieldFragmentAdapter.write(writer, customScalarAdapters, value.booleanFieldFragment)
        value.integerFieldFragment != null -> IntegerFieldFragmentAdapter.write(writer, customScalarAdapters, value.integerFieldFragment)
        else -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
      }
    }
  }

  object StringFieldFragmentAdapter : Adapter<StringFieldFragment> {
    /**
     * The list order fixes the indices that the when in read matches on, so adding or moving a
     * name means renumbering those branches; write emits the keys in the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "persistedCacheKey",
        "initialValue", "validations", "shouldEncrypt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringFieldFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringFieldFragment) =
        write(writer, customScalarAdapters, value)

    /**
     * The nullable fields go through errorAware().catchToNull(), so a field error in one of them
     * reads as null instead of failing the whole read. __typename and id use the plain
     * StringAdapter and have no such fallback.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringFieldFragment {
      var __typename: String? = null
      var id: String? = null
      var persistedCacheKey: String? = null
      var initialValue: String? = null
      var validations: List<StringFieldFragment.Validation>? = null
      var shouldEncrypt: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> persistedCacheKey = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> initialValue = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes each list element's object around
          // ValidationAdapter.fromJson, so that method starts inside the validation object. A null
          // or failing validations list reads as null.
          4 -> validations = ValidationAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> shouldEncrypt = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or id throws through missingField; every other field stays null when
      // its key was never seen.
      return StringFieldFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        persistedCacheKey = persistedCacheKey,
        initialValue = initialValue,
        validations = validations,
        shouldEncrypt = shouldEncrypt
      )
    }

    /**
     * Every key is written, absent values as JSON null, and without the errorAware wrappers that
     * read uses.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringFieldFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("persistedCacheKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.persistedCacheKey)
      writer.name("initialValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialValue)
      writer.name("validations")
      ValidationAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.validations)
      writer.name("shouldEncrypt")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEncrypt)
    }
  }

  /**
   * A validation is a CLCSStringValidation: its check (a length or a pattern check, told apart by
   * __typename) and the message shown when the value fails it.
   */
  object ValidationAdapter : Adapter<StringFieldFragment.Validation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "check", "errorMessage")
    /**
     * Names read inside the nested check object; both length keys and the pattern key are accepted
     * whatever the check's type is.
     */
    private val CHECK_NAMES: List<String> = listOf("__typename", "minLength", "maxLength", "pattern")

    /**
     * Keys may arrive in any order. check and errorMessage are nested objects, and each is opened
     * and closed within this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringFieldFragment.Validation {
      var __typename: String? = null
      var check: StringValidationFragment.Check? = null
      var errorMessage: StringValidationFragment.ErrorMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> check = readCheck(reader, customScalarAdapters)
          2 -> {
            // The message's own fields are the localized string fragment's, __typename among them.
            reader.beginObject()
            val message = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.read(reader, customScalarAdapters)
            reader.endObject()
            // The wrapper takes the localized fragment's __typename, so after a read the two
            // always match.
            errorMessage = StringValidationFragment.ErrorMessage(message.__typename, message)
          }
          else -> break
        }
      }
      // The validation's typename goes to both the wrapper and its StringValidationFragment; a
      // missing check or errorMessage throws.
      val typename = __typename ?: missingField(reader, "__typename")
      return StringFieldFragment.Validation(typename, StringValidationFragment(typename,
          check ?: missingField(reader, "check"), errorMessage ?: missingField(reader, "errorMessage")))
    }

    /**
     * Reads every known key, then builds only the variant whose __typename matches. Example:
     * {"__typename":"CLCSStringValueCheckLength","minLength":3} gives a length check of 3 and
     * null, and any pattern key sent with it is dropped. A pattern-type check without a pattern
     * throws, and any other type leaves both variants null.
     */
    private fun readCheck(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValidationFragment.Check {
      reader.beginObject()
      var __typename: String? = null
      var minLength: Int? = null
      var maxLength: Int? = null
      var pattern: String? = null
      while (true) {
        when (reader.selectName(CHECK_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.endObject()
      val typename = __typename ?: missingField(reader, "__typename")
      return StringValidationFragment.Check(typename,
          if (typename == "CLCSStringValueCheckLength") StringValidationFragment.OnCLCSStringValueCheckLength(minLength, maxLength) else null,
          if (typename == "CLCSStringValueCheckPattern") StringValidationFragment.OnCLCSStringValueCheckPattern(pattern ?: missingField(reader, "pattern")) else null)
    }

    /**
     * Writes the fields of the validation object the caller has opened, including the check and
     * errorMessage objects that this method opens itself. Only value.__typename is written for the
     * validation; the inner fragment's typename, which read set equal to it, is not written
     * separately.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringFieldFragment.Validation) {
      val fragment = value.stringValidationFragment
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("check")
      writer.beginObject()
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, fragment.check.__typename)
      // A length check writes both bounds, with null ones as JSON null; a pattern check writes its
      // pattern as a plain string.
      fragment.check.onCLCSStringValueCheckLength?.let {
        writer.name("minLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, it.minLength)
        writer.name("maxLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, it.maxLength)
      }
      fragment.check.onCLCSStringValueCheckPattern?.let {
        writer.name("pattern")
        StringAdapter.toJson(writer, customScalarAdapters, it.pattern)
      }
      writer.endObject()
      writer.name("errorMessage")
      writer.beginObject()
      // No separate __typename is written for the message wrapper; read takes it from the
      // fragment's own fields.
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.write(writer, customScalarAdapters,
          fragment.errorMessage.localizedStringFragment)
      writer.endObject()
    }
  }

  object BooleanFieldFragmentAdapter : Adapter<BooleanFieldFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "persistedCacheKey", "initialValue",
        "mustBeTrue", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanFieldFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BooleanFieldFragment) =
        write(writer, customScalarAdapters, value)

    /**
     * Same shape as the string read: __typename and id are required, while initialValue,
     * mustBeTrue and errorMessage read as null when absent or on a field error.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BooleanFieldFragment {
      var __typename: String? = null
      var id: String? = null
      var persistedCacheKey: String? = null
      var initialValue: Boolean? = null
      var mustBeTrue: Boolean? = null
      var errorMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> persistedCacheKey = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> initialValue = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> mustBeTrue = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> errorMessage = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BooleanFieldFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        persistedCacheKey = persistedCacheKey,
        initialValue = initialValue,
        mustBeTrue = mustBeTrue,
        errorMessage = errorMessage
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, nulls included.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BooleanFieldFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("persistedCacheKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.persistedCacheKey)
      writer.name("initialValue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.initialValue)
      writer.name("mustBeTrue")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustBeTrue)
      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }

  object IntegerFieldFragmentAdapter : Adapter<IntegerFieldFragment> {
    /**
     * The initial value arrives under intInitialValue, a different key from the initialValue used
     * by the string and boolean fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "persistedCacheKey", "intInitialValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntegerFieldFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntegerFieldFragment) =
        write(writer, customScalarAdapters, value)

    /**
     * An absent key or a field error leaves persistedCacheKey and intInitialValue null; a missing
     * __typename or id throws.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntegerFieldFragment {
      var __typename: String? = null
      var id: String? = null
      var persistedCacheKey: String? = null
      var intInitialValue: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> persistedCacheKey = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> intInitialValue = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntegerFieldFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        persistedCacheKey = persistedCacheKey,
        intInitialValue = intInitialValue
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntegerFieldFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("persistedCacheKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.persistedCacheKey)
      writer.name("intInitialValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.intInitialValue)
    }
  }
}
