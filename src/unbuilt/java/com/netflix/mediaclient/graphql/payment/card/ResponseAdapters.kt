/*
 * Converts between JSON and the PaymentFormCardFragment model, imported as CardForm, and its
 * nested parts, using Apollo's Adapter interface. CardFormAdapter walks the top-level object one
 * key at a time and hands each key to a nested adapter, then builds CardForm from positional
 * arguments, throwing through missingField when a required part is absent. Most nested adapters
 * read only __typename, rewind to the start of the same object and pass it to a shared fragment
 * adapter (field, text, device-collection or icon) that reads the rest. In this file, callers wrap
 * every adapter that rewinds with obj(true), which buffers the object so the rewind can work.
 * CardFormatAdapter and SecurityCodeHelpDialogAdapter read all their fields directly and are
 * wrapped with plain obj(). Each toJson mirrors its fromJson and writes the names in the same
 * order.
 */
package com.netflix.mediaclient.graphql.payment.card

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment as CardForm

/**
 * Holds no state of its own. Each nested object is a singleton whose only field is a fixed list of
 * response names, so one instance serves every parse and every write.
 */
object ResponseAdapters {
  /**
   * Reads and writes the whole card form. A field is required when its read chain has no
   * nullable() step: it must be present and must be an object or string, or the build step throws.
   * A field read through nullable().errorAware().catchToNull() is optional and ends up null when
   * its key is absent, its value is JSON null or the field carries an error.
   */
  object CardFormAdapter : Adapter<CardForm> {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * are keyed to those positions. Inserting or reordering a name shifts every later index, so
     * the branches must be renumbered to match. For example, cardFormats sits at index 27, so
     * reading that key runs branch 27, which uses the list adapter for CardFormat.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "encryptedCard",
      "cardNumber",
      "cardNumberInvalidMessage",
      "expirationMonth",
      "expirationYear",
      "expirationInvalidErrorMessage",
      "expirationInPastErrorMessage",
      "expirationMaxDateTime",
      "expirationTooFarInFutureErrorMessage",
      "name",
      "securityCode",
      "securityCodeInvalidMessage",
      "postalCode",
      "customerIdentification",
      "birthDateLabel",
      "birthDate",
      "birthMonth",
      "birthYear",
      "cardNumberLabel",
      "expirationLabel",
      "nameLabel",
      "securityCodeLabel",
      "customerIdentificationLabel",
      "postalCodeLabel",
      "securityCodeHelpDialog",
      "securityCodeHelpDialogCloseDescription",
      "cardFormats",
      "emvco3dsDeviceCollection",
    )

    /**
     * Expects the reader to already be inside the object, because the obj wrapper used by callers
     * opens and closes it. Each value goes into a local that starts as null, so a key that never
     * appears leaves its local null, and a key that appears twice overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm {
      // Stays null until the __typename key is read. If it is still null after the loop, the build
      // step reports __typename as missing.
      var __typename: String? = null
      var encryptedCard: CardForm.EncryptedCard? = null
      var cardNumber: CardForm.CardNumber? = null
      var cardNumberInvalidMessage: CardForm.CardNumberInvalidMessage? = null
      var expirationMonth: CardForm.ExpirationMonth? = null
      var expirationYear: CardForm.ExpirationYear? = null
      var expirationInvalidErrorMessage: CardForm.ExpirationInvalidErrorMessage? = null
      var expirationInPastErrorMessage: CardForm.ExpirationInPastErrorMessage? = null
      // The only scalar besides __typename. JavaInstantAdapter converts it into a
      // java.time.Instant, and the field is optional.
      var expirationMaxDateTime: Instant? = null
      var expirationTooFarInFutureErrorMessage: CardForm.ExpirationTooFarInFutureErrorMessage? = null
      var name: CardForm.Name? = null
      var securityCode: CardForm.SecurityCode? = null
      var securityCodeInvalidMessage: CardForm.SecurityCodeInvalidMessage? = null
      var postalCode: CardForm.PostalCode? = null
      var customerIdentification: CardForm.CustomerIdentification? = null
      var birthDateLabel: CardForm.BirthDateLabel? = null
      var birthDate: CardForm.BirthDate? = null
      var birthMonth: CardForm.BirthMonth? = null
      var birthYear: CardForm.BirthYear? = null
      var cardNumberLabel: CardForm.CardNumberLabel? = null
      var expirationLabel: CardForm.ExpirationLabel? = null
      var nameLabel: CardForm.NameLabel? = null
      var securityCodeLabel: CardForm.SecurityCodeLabel? = null
      var customerIdentificationLabel: CardForm.CustomerIdentificationLabel? = null
      var postalCodeLabel: CardForm.PostalCodeLabel? = null
      var securityCodeHelpDialog: CardForm.SecurityCodeHelpDialog? = null
      var securityCodeHelpDialogCloseDescription: CardForm.SecurityCodeHelpDialogCloseDescription? = null
      // A list whose elements are objects read one by one by CardFormatAdapter. It stays null when
      // the key is absent or its value is JSON null.
      var cardFormats: List<CardForm.CardFormat>? = null
      var emvco3dsDeviceCollection: CardForm.Emvco3dsDeviceCollection? = null
      // Keeps reading until selectName returns something other than 0 through 28. That happens
      // once no listed name remains in the object, and the else branch then breaks out of the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a non-null string with no error handling, unlike the optional
          // parts below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that EncryptedCardAdapter can rewind inside it.
          // The same buffered wrapper is used for every nested adapter that rewinds.
          1 -> encryptedCard = EncryptedCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> cardNumber = CardNumberAdapter.obj(true).fromJson(reader, customScalarAdapters)
          3 -> cardNumberInvalidMessage = CardNumberInvalidMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
          4 -> expirationMonth = ExpirationMonthAdapter.obj(true).fromJson(reader, customScalarAdapters)
          5 -> expirationYear = ExpirationYearAdapter.obj(true).fromJson(reader, customScalarAdapters)
          6 -> expirationInvalidErrorMessage = ExpirationInvalidErrorMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
          7 -> expirationInPastErrorMessage = ExpirationInPastErrorMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts JSON null, and errorAware() followed by catchToNull() turns an
          // error on this field into null, so a bad expiration limit does not abort the rest of
          // the form.
          8 -> expirationMaxDateTime = JavaInstantAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // This nested part is optional even though it is an object with a fragment: the same
          // three wrappers sit outside obj(true), so only a non-null object ever reaches the
          // adapter itself.
          9 -> expirationTooFarInFutureErrorMessage = ExpirationTooFarInFutureErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          10 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
          11 -> securityCode = SecurityCodeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          12 -> securityCodeInvalidMessage = SecurityCodeInvalidMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
          13 -> postalCode = PostalCodeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          14 -> customerIdentification = CustomerIdentificationAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          15 -> birthDateLabel = BirthDateLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          16 -> birthDate = BirthDateAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          17 -> birthMonth = BirthMonthAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          18 -> birthYear = BirthYearAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          19 -> cardNumberLabel = CardNumberLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
          20 -> expirationLabel = ExpirationLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
          21 -> nameLabel = NameLabelAdapter.obj(true).fromJson(reader, customScalarAdapters)
          22 -> securityCodeLabel = SecurityCodeLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          23 -> customerIdentificationLabel = CustomerIdentificationLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          24 -> postalCodeLabel = PostalCodeLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Uses plain obj() without buffering. SecurityCodeHelpDialogAdapter reads its two fields
          // directly and never rewinds, so it needs no buffer.
          25 -> securityCodeHelpDialog = SecurityCodeHelpDialogAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          26 -> securityCodeHelpDialogCloseDescription = SecurityCodeHelpDialogCloseDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj() wraps each element, list() reads the JSON array, and the outer wrappers make the
          // whole list optional. An empty array gives an empty list, not null.
          27 -> cardFormats = CardFormatAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          28 -> emvco3dsDeviceCollection = Emvco3dsDeviceCollectionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional and must follow CardForm's constructor order. Required parts use
      // ?: missingField, which throws and names the absent key, while optional parts pass through
      // as null. For example, a response that lacks nameLabel throws for nameLabel even if every
      // other key parsed.
      return CardForm(
        __typename ?: missingField(reader, "__typename"),
        encryptedCard ?: missingField(reader, "encryptedCard"),
        cardNumber ?: missingField(reader, "cardNumber"),
        cardNumberInvalidMessage ?: missingField(reader, "cardNumberInvalidMessage"),
        expirationMonth ?: missingField(reader, "expirationMonth"),
        expirationYear ?: missingField(reader, "expirationYear"),
        expirationInvalidErrorMessage ?: missingField(reader, "expirationInvalidErrorMessage"),
        expirationInPastErrorMessage ?: missingField(reader, "expirationInPastErrorMessage"),
        expirationMaxDateTime,
        expirationTooFarInFutureErrorMessage,
        name ?: missingField(reader, "name"),
        securityCode,
        securityCodeInvalidMessage ?: missingField(reader, "securityCodeInvalidMessage"),
        postalCode,
        customerIdentification,
        birthDateLabel,
        birthDate,
        birthMonth,
        birthYear,
        cardNumberLabel ?: missingField(reader, "cardNumberLabel"),
        expirationLabel ?: missingField(reader, "expirationLabel"),
        nameLabel ?: missingField(reader, "nameLabel"),
        securityCodeLabel,
        customerIdentificationLabel,
        postalCodeLabel,
        securityCodeHelpDialog,
        securityCodeHelpDialogCloseDescription,
        cardFormats,
        emvco3dsDeviceCollection
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each as a name followed by a value through the
     * same adapter chain used for reading, so fromJson can read the output back. It does not open
     * or close the object itself, which is left to the caller's wrapper. Optional parts that are
     * null are written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name(("encryptedCard"))
      EncryptedCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.encryptedCard)
      writer.name(("cardNumber"))
      CardNumberAdapter.obj(true).toJson(writer, customScalarAdapters, value.cardNumber)
      writer.name(("cardNumberInvalidMessage"))
      CardNumberInvalidMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.cardNumberInvalidMessage)
      writer.name(("expirationMonth"))
      ExpirationMonthAdapter.obj(true).toJson(writer, customScalarAdapters, value.expirationMonth)
      writer.name(("expirationYear"))
      ExpirationYearAdapter.obj(true).toJson(writer, customScalarAdapters, value.expirationYear)
      writer.name(("expirationInvalidErrorMessage"))
      ExpirationInvalidErrorMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.expirationInvalidErrorMessage)
      writer.name(("expirationInPastErrorMessage"))
      ExpirationInPastErrorMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.expirationInPastErrorMessage)
      writer.name(("expirationMaxDateTime"))
      // Writes the Instant back through the same custom scalar adapter that decoded it, so the
      // text format matches what fromJson accepts.
      JavaInstantAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.expirationMaxDateTime)
      writer.name(("expirationTooFarInFutureErrorMessage"))
      ExpirationTooFarInFutureErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.expirationTooFarInFutureErrorMessage)
      writer.name(("name"))
      NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
      writer.name(("securityCode"))
      SecurityCodeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.securityCode)
      writer.name(("securityCodeInvalidMessage"))
      SecurityCodeInvalidMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.securityCodeInvalidMessage)
      writer.name(("postalCode"))
      PostalCodeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.postalCode)
      writer.name(("customerIdentification"))
      CustomerIdentificationAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.customerIdentification)
      writer.name(("birthDateLabel"))
      BirthDateLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.birthDateLabel)
      writer.name(("birthDate"))
      BirthDateAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.birthDate)
      writer.name(("birthMonth"))
      BirthMonthAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.birthMonth)
      writer.name(("birthYear"))
      BirthYearAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.birthYear)
      writer.name(("cardNumberLabel"))
      CardNumberLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.cardNumberLabel)
      writer.name(("expirationLabel"))
      ExpirationLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.expirationLabel)
      writer.name(("nameLabel"))
      NameLabelAdapter.obj(true).toJson(writer, customScalarAdapters, value.nameLabel)
      writer.name(("securityCodeLabel"))
      SecurityCodeLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.securityCodeLabel)
      writer.name(("customerIdentificationLabel"))
      CustomerIdentificationLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.customerIdentificationLabel)
      writer.name(("postalCodeLabel"))
      PostalCodeLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.postalCodeLabel)
      writer.name(("securityCodeHelpDialog"))
      // Uses the same unbuffered obj() wrapper as the read side, keeping the two directions
      // symmetric for this part.
      SecurityCodeHelpDialogAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.securityCodeHelpDialog)
      writer.name(("securityCodeHelpDialogCloseDescription"))
      SecurityCodeHelpDialogCloseDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.securityCodeHelpDialogCloseDescription)
      writer.name(("cardFormats"))
      // Writes a JSON array with one object per format, or JSON null when cardFormats is null.
      CardFormatAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.cardFormats)
      writer.name(("emvco3dsDeviceCollection"))
      Emvco3dsDeviceCollectionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.emvco3dsDeviceCollection)
    }
  }

  /**
   * Reads one element of the cardFormats list. Only __typename and pattern are required. The two
   * integer lists, the boolean, the integer and icon are optional and become null when absent,
   * JSON null or in error. It reads every field itself and never rewinds, which is why
   * CardFormAdapter wraps it with unbuffered obj().
   */
  object CardFormatAdapter : Adapter<CardForm.CardFormat> {
    /**
     * Indexes 0 through 6 here match the when branches in fromJson below, so the two must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "pattern",
      "spaceIndices",
      "validLengths",
      "useLuhnCheck",
      "cvvLength",
      "icon",
    )

    /**
     * Uses the same collect-then-build pattern as CardFormAdapter.fromJson. The loop ends on the
     * first index outside 0 through 6, and absent keys leave their locals null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CardFormat {
      var __typename: String? = null
      var pattern: String? = null
      var spaceIndices: List<Int>? = null
      var validLengths: List<Int>? = null
      var useLuhnCheck: Boolean? = null
      var cvvLength: Int? = null
      var icon: CardForm.Icon? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pattern = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but its elements are read with the non-null
          // IntAdapter.
          2 -> spaceIndices = IntAdapter.list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> validLengths = IntAdapter.list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter already accepts JSON null, so no separate nullable() step is
          // added. NullableIntAdapter on the next line works the same way.
          4 -> useLuhnCheck = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> cvvLength = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // IconAdapter rewinds, so it gets its own buffered obj(true) wrapper even though the
          // enclosing format object is read unbuffered.
          6 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A format without pattern throws through missingField. Every other field after pattern may
      // be null.
      return CardForm.CardFormat(
        __typename ?: missingField(reader, "__typename"),
        pattern ?: missingField(reader, "pattern"),
        spaceIndices,
        validLengths,
        useLuhnCheck,
        cvvLength,
        icon
      )
    }

    /**
     * Mirrors fromJson field for field. A null list, boolean, integer or icon is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CardFormat) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name(("pattern"))
      StringAdapter.toJson(writer, customScalarAdapters, value.pattern)
      writer.name(("spaceIndices"))
      IntAdapter.list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.spaceIndices)
      writer.name(("validLengths"))
      IntAdapter.list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.validLengths)
      writer.name(("useLuhnCheck"))
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.useLuhnCheck)
      writer.name(("cvvLength"))
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.cvvLength)
      writer.name(("icon"))
      IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * A required part of CardForm. Apart from __typename, its data comes from the shared field
   * fragment, which is read from the same JSON object rather than from a nested one.
   */
  object EncryptedCardAdapter : Adapter<CardForm.EncryptedCard> {
    /**
     * Only __typename is listed, so any other key makes selectName return a value other than 0 and
     * ends the loop in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Precondition: the reader must be buffered and positioned inside the object, as obj(true)
     * provides, because rewind() returns to the start of that object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.EncryptedCard {
      var __typename: String? = null
      // Reads __typename for as long as it is the next recognised name. The loop stops as soon as
      // selectName reports anything else.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding returns to the first field so that FieldFragmentAdapter sees the whole object,
      // including __typename. Without it, the fragment would start wherever the loop stopped and
      // miss fields.
      reader.rewind()
      // The fragment adapter reads the fields it knows from the rewound object. Its result is
      // stored as a separate value beside __typename, not merged into it.
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename
      // throws after the fragment has already parsed.
      return CardForm.EncryptedCard(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter append its own names to the same
     * object. No nested object is opened for the fragment, which matches how fromJson reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.EncryptedCard) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required part holding the card number input. It follows the same steps as
   * EncryptedCardAdapter: read __typename, rewind, then delegate to FieldFragmentAdapter.
   */
  object CardNumberAdapter : Adapter<CardForm.CardNumber> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CardNumber {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The rewind lets the fragment read __typename again along with its own fields, so both
      // adapters see the same object.
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.CardNumber(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CardNumber) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required message part. Unlike the input parts, it delegates to TextFragmentAdapter after
   * reading __typename and rewinding.
   */
  object CardNumberInvalidMessageAdapter : Adapter<CardForm.CardNumberInvalidMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CardNumberInvalidMessage {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // TextFragmentAdapter reads the rest of the object. Its result becomes the second
      // constructor argument.
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.CardNumberInvalidMessage(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CardNumberInvalidMessage) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * A required input part for the expiration month, built from __typename plus the shared field
   * fragment.
   */
  object ExpirationMonthAdapter : Adapter<CardForm.ExpirationMonth> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationMonth {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationMonth(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationMonth) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required input part for the expiration year. It is read the same way as
   * ExpirationMonthAdapter, with a rewind before the field fragment.
   */
  object ExpirationYearAdapter : Adapter<CardForm.ExpirationYear> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationYear {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationYear(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationYear) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required text part. A missing key in the parent, or a missing __typename here, makes the
   * form fail through missingField.
   */
  object ExpirationInvalidErrorMessageAdapter : Adapter<CardForm.ExpirationInvalidErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationInvalidErrorMessage {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationInvalidErrorMessage(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationInvalidErrorMessage) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * A required text part with the same read, rewind and delegate steps, backed by
   * TextFragmentAdapter.
   */
  object ExpirationInPastErrorMessageAdapter : Adapter<CardForm.ExpirationInPastErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationInPastErrorMessage {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationInPastErrorMessage(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationInPastErrorMessage) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional in CardForm: its caller adds nullable().errorAware().catchToNull() outside obj(true),
   * so this adapter only runs for a non-null object.
   */
  object ExpirationTooFarInFutureErrorMessageAdapter : Adapter<CardForm.ExpirationTooFarInFutureErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationTooFarInFutureErrorMessage {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Returns the text fragment together with __typename. A missing __typename still throws
      // here, whatever wrappers the caller adds.
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationTooFarInFutureErrorMessage(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationTooFarInFutureErrorMessage) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * A required input part backed by FieldFragmentAdapter. If this key is absent, the form fails
   * through missingField before CardForm is built.
   */
  object NameAdapter : Adapter<CardForm.Name> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.Name {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.Name(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.Name) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Optional in CardForm: when the key is absent or JSON null, CardForm gets null and this adapter
   * is never called.
   */
  object SecurityCodeAdapter : Adapter<CardForm.SecurityCode> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.SecurityCode {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // FieldFragmentAdapter starts reading from the rewound position, so it sees the full object.
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.SecurityCode(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.SecurityCode) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required message part backed by TextFragmentAdapter. The parent reads it without any
   * null-tolerant wrapper.
   */
  object SecurityCodeInvalidMessageAdapter : Adapter<CardForm.SecurityCodeInvalidMessage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.SecurityCodeInvalidMessage {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.SecurityCodeInvalidMessage(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.SecurityCodeInvalidMessage) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional input part. It is read only when the parent finds a non-null object under postalCode.
   */
  object PostalCodeAdapter : Adapter<CardForm.PostalCode> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.PostalCode {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.PostalCode(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.PostalCode) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Optional input part backed by FieldFragmentAdapter. It is wrapped for null and error tolerance
   * by CardFormAdapter.
   */
  object CustomerIdentificationAdapter : Adapter<CardForm.CustomerIdentification> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CustomerIdentification {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.CustomerIdentification(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CustomerIdentification) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Optional text part. The parent passes null through to CardForm when the key is absent.
   */
  object BirthDateLabelAdapter : Adapter<CardForm.BirthDateLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.BirthDateLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.BirthDateLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.BirthDateLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional input part. It uses the same field fragment as the card number and the name, read
   * after a rewind.
   */
  object BirthDateAdapter : Adapter<CardForm.BirthDate> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.BirthDate {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.BirthDate(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.BirthDate) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Optional input part with the same structure as BirthDateAdapter.
   */
  object BirthMonthAdapter : Adapter<CardForm.BirthMonth> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.BirthMonth {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.BirthMonth(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.BirthMonth) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Optional input part. Like the other birth parts, it is null in CardForm unless the response
   * includes it as an object.
   */
  object BirthYearAdapter : Adapter<CardForm.BirthYear> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.BirthYear {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.BirthYear(
        __typename ?: missingField(reader, "__typename"),
        fieldFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.BirthYear) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.toJson(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * A required label part. CardFormAdapter reads it with obj(true) only, so a JSON null or an
   * absent key fails the form.
   */
  object CardNumberLabelAdapter : Adapter<CardForm.CardNumberLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CardNumberLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.CardNumberLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CardNumberLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * A required label part backed by TextFragmentAdapter.
   */
  object ExpirationLabelAdapter : Adapter<CardForm.ExpirationLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.ExpirationLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.ExpirationLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.ExpirationLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * A required label part. It is read with the same rewind-then-delegate steps as the other label
   * adapters.
   */
  object NameLabelAdapter : Adapter<CardForm.NameLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.NameLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.NameLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.NameLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional label part. It sits at index 24 of the parent's names and is wrapped for null and
   * error tolerance there.
   */
  object PostalCodeLabelAdapter : Adapter<CardForm.PostalCodeLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.PostalCodeLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.PostalCodeLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.PostalCodeLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional in CardForm and the only nested part here without a fragment. Both __typename and key
   * are read directly, so it loops with a when over two indexes instead of rewinding.
   */
  object SecurityCodeHelpDialogAdapter : Adapter<CardForm.SecurityCodeHelpDialog> {
    /**
     * Index 0 is __typename and index 1 is key. These positions drive the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "key",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.SecurityCodeHelpDialog {
      var __typename: String? = null
      var key: String? = null
      // Accepts the two names in either order. The loop ends when selectName returns anything
      // outside 0 and 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the dialog object exists, both values are required, so a dialog without key throws
      // through missingField.
      return CardForm.SecurityCodeHelpDialog(
        __typename ?: missingField(reader, "__typename"),
        key ?: missingField(reader, "key")
      )
    }

    /**
     * Writes both names directly into the object that the caller's obj() wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.SecurityCodeHelpDialog) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name(("key"))
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Optional label part. It is read after __typename and a rewind by TextFragmentAdapter.
   */
  object SecurityCodeLabelAdapter : Adapter<CardForm.SecurityCodeLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.SecurityCodeLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Delegates the rest of the object to the text fragment, exactly as the other label adapters
      // do.
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.SecurityCodeLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.SecurityCodeLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional label part. It is null in CardForm when the key is absent or the field carries an
   * error.
   */
  object CustomerIdentificationLabelAdapter : Adapter<CardForm.CustomerIdentificationLabel> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.CustomerIdentificationLabel {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.CustomerIdentificationLabel(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.CustomerIdentificationLabel) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional text part. It is wrapped with nullable().errorAware().catchToNull() in both fromJson
   * and toJson of CardFormAdapter.
   */
  object SecurityCodeHelpDialogCloseDescriptionAdapter : Adapter<CardForm.SecurityCodeHelpDialogCloseDescription> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.SecurityCodeHelpDialogCloseDescription {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val textFragment = TextFragmentAdapters.TextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.SecurityCodeHelpDialogCloseDescription(
        __typename ?: missingField(reader, "__typename"),
        textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.SecurityCodeHelpDialogCloseDescription) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFragmentAdapters.TextFragmentAdapter.toJson(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Optional in CardForm. It delegates to DeviceCollectionFragmentAdapter instead of the field or
   * text fragment, using the same rewind step.
   */
  object Emvco3dsDeviceCollectionAdapter : Adapter<CardForm.Emvco3dsDeviceCollection> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.Emvco3dsDeviceCollection {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // DeviceCollectionFragmentAdapter reads from the rewound start of the object. Its result is
      // stored as deviceCollectionFragment.
      val deviceCollectionFragment = DeviceCollectionFragmentAdapters.DeviceCollectionFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.Emvco3dsDeviceCollection(
        __typename ?: missingField(reader, "__typename"),
        deviceCollectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.Emvco3dsDeviceCollection) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The device-collection fragment writes its own names into the same object right after
      // __typename.
      DeviceCollectionFragmentAdapters.DeviceCollectionFragmentAdapter.toJson(writer, customScalarAdapters, value.deviceCollectionFragment)
    }
  }

  /**
   * Used only by CardFormatAdapter, not CardFormAdapter. It pairs __typename with the icon
   * fragment and needs the obj(true) wrapper that CardFormatAdapter supplies.
   */
  object IconAdapter : Adapter<CardForm.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardForm.Icon {
      var __typename: String? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // IconFragmentAdapter reads the whole rewound object. A missing __typename is only reported
      // afterwards, in the constructor call.
      val iconFragment = IconFragmentAdapters.IconFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CardForm.Icon(
        __typename ?: missingField(reader, "__typename"),
        iconFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardForm.Icon) {
      writer.name(("__typename"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the icon fragment's fields after __typename, so fromJson's rewind-then-delegate
      // steps can read the output back.
      IconFragmentAdapters.IconFragmentAdapter.toJson(writer, customScalarAdapters, value.iconFragment)
    }
  }
}
