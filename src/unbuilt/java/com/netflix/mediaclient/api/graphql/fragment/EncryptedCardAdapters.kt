/*
 * Converts the EncryptCard GraphQL fragment and its nested objects between JSON and the generated
 * model classes, using Apollo's Adapter interface. EncryptedCardAdapter reads the top-level object
 * and hands each child object to one of the nested adapters. PublicKeyAdapter reads five plain
 * scalar fields. The seven card-field adapters read __typename, rewind, and let
 * CardFieldFragmentAdapter read the same object again. Reads match fields by name, so JSON order
 * does not matter, while writes always emit keys in a fixed order.
 */
package com.netflix.mediaclient.api.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.CardNumber
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.CustomerIdentification
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.EncryptedCardData
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.ExpirationMonth
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.ExpirationYear
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.PostalCode
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.PublicKey
import com.netflix.mediaclient.api.graphql.fragment.EncryptedCard.SecurityCode
import com.netflix.mediaclient.graphql.models.fragment.EncryptCard as EncryptedCard

/**
 * In each nested object the fromJson/toJson overrides only forward to the public read/write
 * methods. Other adapters can therefore call read and write directly, without the Adapter wrapper,
 * as this file does with CardFieldFragmentAdapter.
 */
object EncryptedCardAdapters {

  /**
   * Handles the publicKey object as five flat scalar fields with no fragment spread. Unlike its
   * siblings it never rewinds, so the caller wraps it in obj() without buffering.
   */
  object PublicKeyAdapter : Adapter<PublicKey> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicKey {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicKey) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Assumes the reader is already inside the object. beginObject and endObject come from the
     * obj() wrapper that callers put around this adapter.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicKey {

      // Each slot starts null, so after the loop a null means that name never appeared in the
      // object.
      var __typename: String? = null
      var kid: Long? = null
      var aid: Int? = null
      var modulus: String? = null
      var exponent: String? = null

      // Fields are matched by name rather than by position. If exponent comes first in the JSON,
      // selectName yields 4 and that branch runs first.
      loop@ while (true) {
        // The returned index is a position in RESPONSE_NAMES, so that list and the branch numbers
        // must stay in step. Any result not listed here ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // kid goes through LongAdapter and aid through IntAdapter, so changing either model type
          // means changing the adapter used on this line and in write.
          1 -> kid = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> aid = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> modulus = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> exponent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws, so these checks stop at the first absent name in this order: with
      // both kid and modulus missing, only kid is reported. Past the last check, every local is
      // non-null.
      if (__typename == null) missingField(reader, "__typename")

      if (kid == null) missingField(reader, "kid")

      if (aid == null) missingField(reader, "aid")

      if (modulus == null) missingField(reader, "modulus")

      if (exponent == null) missingField(reader, "exponent")

      return PublicKey(
        __typename = __typename,
        kid = kid,
        aid = aid,
        modulus = modulus,
        exponent = exponent
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES. The enclosing braces come
     * from the obj() wrapper, so calling this without it would emit fields outside any object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicKey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("kid")
      LongAdapter.toJson(writer, customScalarAdapters, value.kid)
      writer.name("aid")
      IntAdapter.toJson(writer, customScalarAdapters, value.aid)
      writer.name("modulus")
      StringAdapter.toJson(writer, customScalarAdapters, value.modulus)
      writer.name("exponent")
      StringAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }

    private val RESPONSE_NAMES = listOf("__typename", "kid", "aid", "modulus", "exponent")
  }

  /**
   * This adapter and the six after it share one shape: a __typename plus the fields of
   * CardFieldFragment, all read from one JSON object. EncryptedCardAdapter uses them for
   * encryptedCard, cardNumber, expirationMonth, expirationYear, postalCode, securityCode and
   * customerIdentification.
   */
  object EncryptedCardDataAdapter : Adapter<EncryptedCardData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedCardData {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedCardData) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * The first pass only picks out __typename, and any other name ends it. The second pass then
     * starts over, so the fragment adapter still sees every field, including the one the first
     * pass stopped on.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedCardData {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // This call depends on the reader being rewindable. That holds because EncryptedCardAdapter
      // wraps this adapter in obj(true), which buffers the whole child object before read runs.
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      // The __typename check runs only after the fragment read. If both would fail, the fragment's
      // error is the one raised.
      if (__typename == null) missingField(reader, "__typename")

      return EncryptedCardData(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedCardData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields go into the same object right after __typename, giving one flat JSON
      // object rather than a nested one. This mirrors how read takes both from the same object.
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    /**
     * Only __typename is listed here. Every other name in the object is left for the fragment
     * adapter's own pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout as EncryptedCardDataAdapter, built into a CardNumber. It serves the
   * cardNumber field, which the root adapter treats as required.
   */
  object CardNumberAdapter : Adapter<CardNumber> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardNumber {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardNumber) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardNumber {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return CardNumber(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardNumber) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout, built into an ExpirationMonth. It serves an optional field whose
   * failures the root adapter turns into null.
   */
  object ExpirationMonthAdapter : Adapter<ExpirationMonth> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpirationMonth {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpirationMonth) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpirationMonth {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return ExpirationMonth(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpirationMonth) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout, producing an ExpirationYear for the optional expirationYear field.
   */
  object ExpirationYearAdapter : Adapter<ExpirationYear> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpirationYear {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpirationYear) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpirationYear {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return ExpirationYear(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpirationYear) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout, producing a PostalCode for the optional postalCode field.
   */
  object PostalCodeAdapter : Adapter<PostalCode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostalCode {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostalCode) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostalCode {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return PostalCode(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostalCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout, producing a SecurityCode for the optional securityCode field.
   */
  object SecurityCodeAdapter : Adapter<SecurityCode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityCode {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecurityCode) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityCode {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return SecurityCode(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecurityCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Same two-pass layout, producing a CustomerIdentification for the optional
   * customerIdentification field.
   */
  object CustomerIdentificationAdapter : Adapter<CustomerIdentification> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerIdentification {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerIdentification) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerIdentification {

      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val cardFieldFragment = CardFieldFragmentAdapters.CardFieldFragmentAdapter.read(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return CustomerIdentification(__typename, cardFieldFragment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerIdentification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      CardFieldFragmentAdapters.CardFieldFragmentAdapter.write(writer, customScalarAdapters, value.cardFieldFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Reads and writes the whole fragment. Each child object goes to its nested adapter, and the
   * wrappers around it depend on whether the field may be absent or null.
   */
  object EncryptedCardAdapter : Adapter<EncryptedCard> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedCard {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedCard) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncryptedCard {

      // publicKey and the five trailing card fields may stay null. __typename, encryptedCard and
      // cardNumber are checked after the loop.
      var __typename: String? = null
      var publicKey: PublicKey? = null
      var encryptedCard: EncryptedCardData? = null
      var cardNumber: CardNumber? = null
      var expirationMonth: ExpirationMonth? = null
      var expirationYear: ExpirationYear? = null
      var postalCode: PostalCode? = null
      var securityCode: SecurityCode? = null
      var customerIdentification: CustomerIdentification? = null

      // A name that appears twice simply overwrites the earlier value in its slot. The last
      // occurrence wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null, and catchToNull turns a failed read into null instead
          // of failing the whole fragment. obj() is unbuffered because PublicKeyAdapter never
          // rewinds.
          1 -> publicKey = PublicKeyAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the child object so its two-pass read can rewind. There is no
          // nullable() wrapper, so this field has no null path, and its absence is reported by
          // missingField below.
          2 -> encryptedCard = EncryptedCardDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
          3 -> cardNumber = CardNumberAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // This line and the next four combine buffering for the rewind with the same
          // null-tolerant chain used for publicKey. Any one of these five can be null or fail to
          // parse while the card as a whole still reads.
          4 -> expirationMonth = ExpirationMonthAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> expirationYear = ExpirationYearAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> postalCode = PostalCodeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          7 -> securityCode = SecurityCodeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          8 -> customerIdentification = CustomerIdentificationAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only these three are required. A response holding just __typename, encryptedCard and
      // cardNumber builds an EncryptedCard whose other six fields are null.
      if (__typename == null) missingField(reader, "__typename")

      if (encryptedCard == null) missingField(reader, "encryptedCard")

      if (cardNumber == null) missingField(reader, "cardNumber")

      return EncryptedCard(
        __typename = __typename,
        publicKey = publicKey,
        encryptedCard = encryptedCard,
        cardNumber = cardNumber,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        postalCode = postalCode,
        securityCode = securityCode,
        customerIdentification = customerIdentification
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. Each value passes through the same wrapper chain
     * used when reading, so a null optional field is written back as a JSON null under its key.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncryptedCard) {
      writer.name("__typename")
      // The root model is written from its __typename property, while the nested models are
      // written from a typename property.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("publicKey")
      PublicKeyAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.publicKey)
      writer.name("encryptedCard")
      // Writing goes through obj(true) here as well, so the child's flat __typename-plus-fragment
      // fields end up inside their own braces.
      EncryptedCardDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.encryptedCard)
      writer.name("cardNumber")
      CardNumberAdapter.obj(true).toJson(writer, customScalarAdapters, value.cardNumber)
      writer.name("expirationMonth")
      ExpirationMonthAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.expirationMonth)
      writer.name("expirationYear")
      ExpirationYearAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.expirationYear)
      writer.name("postalCode")
      PostalCodeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("securityCode")
      SecurityCodeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.securityCode)
      writer.name("customerIdentification")
      CustomerIdentificationAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.customerIdentification)
    }

    /**
     * Indices 0 to 8 must match the branches in read. Inserting a name shifts every later index,
     * so, for example, cardNumber would no longer be 3.
     */
    private val RESPONSE_NAMES = listOf("__typename", "publicKey", "encryptedCard", "cardNumber", "expirationMonth", "expirationYear", "postalCode", "securityCode", "customerIdentification")
  }
}
