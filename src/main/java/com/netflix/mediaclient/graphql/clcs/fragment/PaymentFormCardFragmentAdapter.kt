/*
 * Maps a card payment form between JSON and PaymentFormCardFragment by way of plain values.
 * fromJson drains the rest of the open object into a name-to-value map, then builds the fragment
 * from that map, so the order of fields in the input does not matter. toJson flattens the fragment
 * into an ordered map and streams it out. Neither direction begins or ends the object, so the
 * caller owns those calls. Required parts end in missingField and stop the read, while optional
 * parts become null. stringField is shared with other adapters that meet the same string-field
 * shape.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.CardEmvcoThreeDsDeviceCollectionConfigurationFragment as DeviceCollection
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment as Card
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment
import java.time.Instant

/**
 * JSON adapter of the card payment form that an element of type CLCSPaymentFormCard carries, read
 * from the object the caller has opened. A string field is read with its id, initial value and
 * encryption flag, a text with its value, a card format with its pattern, spaces, lengths, Luhn flag
 * and security code length; the format's icon and the fields' validations are not read. The element
 * writes the __typename it shares with the form.
 */
object PaymentFormCardFragmentAdapter : Adapter<PaymentFormCardFragment> {
    /**
     * Loops on hasNext and nextName rather than selectName, so every remaining name is taken,
     * including __typename and key when the element adapter has rewound to the start.
     * NullableAnyAdapter turns each value into plain maps, lists and scalars.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentFormCardFragment {
        // A HashMap keeps only the last value of a name that appears twice.
        val json = HashMap<String, Any?>()
        while (reader.hasNext()) {
            json[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        // Gives null when the entry is missing, null or not an object. An object without an id
        // string fails inside stringField with a cast exception instead of missingField.
        fun field(name: String) = (json[name] as? Map<*, *>)?.let { stringField(it) }
        // A text object yields a fragment even when its value is absent, with __typename
        // defaulting to the empty string. Only a missing or non-object entry gives null.
        fun text(name: String) = (json[name] as? Map<*, *>)?.let { LocalizedStringFragment(it["__typename"] as? String ?: "", it["value"] as? String) }
        // missingField returns Nothing, so this either hands back the non-null value or throws,
        // naming the field. A required part of the wrong shape is reported the same way as an
        // absent one.
        fun <T> required(name: String, value: T?): T = value ?: missingField(reader, name)
        // Every wrapper below is built with this one typename, so for an element of type
        // CLCSPaymentFormCard each Card part carries that name rather than one of its own.
        val type = required("__typename", json["__typename"] as? String)
        // Required parts go through required, and optional ones through ?.let, so an absent entry
        // leaves the property null. expirationMaxDateTime goes through Instant.parse, which throws
        // on text it cannot parse as an instant. The help dialog keeps only its key, and a
        // cardFormats entry that is not an object fails its cast.
        return Card(
            __typename = type,
            encryptedCard = Card.EncryptedCard(type, required("encryptedCard", field("encryptedCard"))),
            cardNumber = Card.CardNumber(type, required("cardNumber", field("cardNumber"))),
            cardNumberInvalidMessage = Card.CardNumberInvalidMessage(type, required("cardNumberInvalidMessage", text("cardNumberInvalidMessage"))),
            expirationMonth = Card.ExpirationMonth(type, required("expirationMonth", field("expirationMonth"))),
            expirationYear = Card.ExpirationYear(type, required("expirationYear", field("expirationYear"))),
            expirationInvalidErrorMessage = Card.ExpirationInvalidErrorMessage(type, required("expirationInvalidErrorMessage", text("expirationInvalidErrorMessage"))),
            expirationInPastErrorMessage = Card.ExpirationInPastErrorMessage(type, required("expirationInPastErrorMessage", text("expirationInPastErrorMessage"))),
            expirationMaxDateTime = (json["expirationMaxDateTime"] as? String)?.let { Instant.parse(it) },
            expirationTooFarInFutureErrorMessage = text("expirationTooFarInFutureErrorMessage")?.let { Card.ExpirationTooFarInFutureErrorMessage(type, it) },
            name = Card.Name(type, required("name", field("name"))),
            securityCode = field("securityCode")?.let { Card.SecurityCode(type, it) },
            securityCodeInvalidMessage = Card.SecurityCodeInvalidMessage(type, required("securityCodeInvalidMessage", text("securityCodeInvalidMessage"))),
            postalCode = field("postalCode")?.let { Card.PostalCode(type, it) },
            customerIdentification = field("customerIdentification")?.let { Card.CustomerIdentification(type, it) },
            birthDateLabel = text("birthDateLabel")?.let { Card.BirthDateLabel(type, it) },
            birthDate = field("birthDate")?.let { Card.BirthDate(type, it) },
            birthMonth = field("birthMonth")?.let { Card.BirthMonth(type, it) },
            birthYear = field("birthYear")?.let { Card.BirthYear(type, it) },
            cardNumberLabel = Card.CardNumberLabel(type, required("cardNumberLabel", text("cardNumberLabel"))),
            expirationLabel = Card.ExpirationLabel(type, required("expirationLabel", text("expirationLabel"))),
            nameLabel = Card.NameLabel(type, required("nameLabel", text("nameLabel"))),
            securityCodeLabel = text("securityCodeLabel")?.let { Card.SecurityCodeLabel(type, it) },
            customerIdentificationLabel = text("customerIdentificationLabel")?.let { Card.CustomerIdentificationLabel(type, it) },
            postalCodeLabel = text("postalCodeLabel")?.let { Card.PostalCodeLabel(type, it) },
            securityCodeHelpDialog = ((json["securityCodeHelpDialog"] as? Map<*, *>)?.get("key") as? String)?.let { Card.SecurityCodeHelpDialog(type, it) },
            securityCodeHelpDialogCloseDescription = text("securityCodeHelpDialogCloseDescription")?.let { Card.SecurityCodeHelpDialogCloseDescription(type, it) },
            cardFormats = (json["cardFormats"] as? List<*>)?.map { format ->
                val f = format as Map<*, *>
                // The numeric lists arrive as whatever Number type the any-value reader produced,
                // so each item goes through toInt, which truncates: 16.0 gives 16, and 16.9 would
                // also give 16. pattern is cast without a question mark, so a format without it
                // fails with a cast exception rather than missingField.
                Card.CardFormat(
                    type,
                    f["pattern"] as String,
                    (f["spaceIndices"] as? List<*>)?.map { (it as Number).toInt() },
                    (f["validLengths"] as? List<*>)?.map { (it as Number).toInt() },
                    f["useLuhnCheck"] as? Boolean,
                    (f["cvvLength"] as? Number)?.toInt(),
                    null,
                )
            },
            emvco3dsDeviceCollection = (json["emvco3dsDeviceCollection"] as? Map<*, *>)?.let { d ->
                fun part(name: String) = stringField(d[name] as Map<*, *>)
                // Once the object is present, url, token, fallbackUrl and the three string-field
                // parts are all mandatory, and a missing one throws a cast exception. An absent
                // object only leaves the property null.
                Card.Emvco3dsDeviceCollection(
                    type,
                    DeviceCollection(
                        type,
                        d["url"] as String,
                        d["token"] as String,
                        DeviceCollection.ResponseToken(type, part("responseToken")),
                        DeviceCollection.WindowSize(type, part("windowSize")),
                        DeviceCollection.Fallback(type, part("fallback")),
                        d["fallbackUrl"] as String,
                    ),
                )
            },
        )
    }

    /**
     * Internal visibility lets adapters elsewhere in the module turn any string-field map into a
     * fragment. id is the only key that must be present; __typename falls back to the empty string
     * and the other three values may be null.
     */
    internal fun stringField(json: Map<*, *>) = StringFieldFragment(
        json["__typename"] as? String ?: "",
        json["id"] as String,
        json["persistedCacheKey"] as? String,
        json["initialValue"] as? String,
        null,
        json["shouldEncrypt"] as? Boolean,
    )

    /**
     * Every key is put whatever its value, so absent optional parts are written as JSON null
     * rather than left out. The nested objects carry no __typename, so reading them back gives
     * empty-string typenames for string fields and texts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentFormCardFragment) {
        // Keeps the four keys that stringField reads besides __typename, so a read followed by a
        // write preserves the id, cache key, initial value and encryption flag.
        fun field(f: StringFieldFragment?) = f?.let { mapOf("id" to it.id, "persistedCacheKey" to it.persistedCacheKey, "initialValue" to it.initialValue, "shouldEncrypt" to it.shouldEncrypt) }
        fun text(t: LocalizedStringFragment?) = t?.let { mapOf("value" to it.value) }
        // linkedMapOf keeps insertion order, which fixes the order in which the names are written.
        val json = linkedMapOf(
            "encryptedCard" to field(value.encryptedCard.stringFieldFragment),
            "cardNumber" to field(value.cardNumber.stringFieldFragment),
            "cardNumberInvalidMessage" to text(value.cardNumberInvalidMessage.localizedStringFragment),
            "expirationMonth" to field(value.expirationMonth.stringFieldFragment),
            "expirationYear" to field(value.expirationYear.stringFieldFragment),
            "expirationInvalidErrorMessage" to text(value.expirationInvalidErrorMessage.localizedStringFragment),
            "expirationInPastErrorMessage" to text(value.expirationInPastErrorMessage.localizedStringFragment),
            "expirationMaxDateTime" to value.expirationMaxDateTime?.toString(),
            "expirationTooFarInFutureErrorMessage" to text(value.expirationTooFarInFutureErrorMessage?.localizedStringFragment),
            "name" to field(value.name.stringFieldFragment),
            "securityCode" to field(value.securityCode?.stringFieldFragment),
            "securityCodeInvalidMessage" to text(value.securityCodeInvalidMessage.localizedStringFragment),
            "postalCode" to field(value.postalCode?.stringFieldFragment),
            "customerIdentification" to field(value.customerIdentification?.stringFieldFragment),
            "birthDateLabel" to text(value.birthDateLabel?.localizedStringFragment),
            "birthDate" to field(value.birthDate?.stringFieldFragment),
            "birthMonth" to field(value.birthMonth?.stringFieldFragment),
            "birthYear" to field(value.birthYear?.stringFieldFragment),
            "cardNumberLabel" to text(value.cardNumberLabel.localizedStringFragment),
            "expirationLabel" to text(value.expirationLabel.localizedStringFragment),
            "nameLabel" to text(value.nameLabel.localizedStringFragment),
            "securityCodeLabel" to text(value.securityCodeLabel?.localizedStringFragment),
            "customerIdentificationLabel" to text(value.customerIdentificationLabel?.localizedStringFragment),
            "postalCodeLabel" to text(value.postalCodeLabel?.localizedStringFragment),
            "securityCodeHelpDialog" to value.securityCodeHelpDialog?.let { mapOf("key" to it.key) },
            "securityCodeHelpDialogCloseDescription" to text(value.securityCodeHelpDialogCloseDescription?.localizedStringFragment),
            "cardFormats" to value.cardFormats?.map {
                // Lists are written as the Int lists they hold, and null lists and flags come out
                // as JSON null.
                mapOf("pattern" to it.pattern, "spaceIndices" to it.spaceIndices, "validLengths" to it.validLengths, "useLuhnCheck" to it.useLuhnCheck, "cvvLength" to it.cvvLength)
            },
            "emvco3dsDeviceCollection" to value.emvco3dsDeviceCollection?.cardEmvcoThreeDsDeviceCollectionConfigurationFragment?.let {
                // The inner configuration is reached through a nullable getter, so a wrapper
                // without one writes JSON null for the whole device collection.
                mapOf(
                    "url" to it.url, "token" to it.token, "responseToken" to field(it.responseToken.stringFieldFragment),
                    "windowSize" to field(it.windowSize.stringFieldFragment), "fallback" to field(it.fallback.stringFieldFragment),
                    "fallbackUrl" to it.fallbackUrl,
                )
            },
        )
        // NullableAnyAdapter writes maps as objects, lists as arrays and null as JSON null, so the
        // nested maps built above become nested JSON.
        for ((name, part) in json) {
            writer.name(name)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, part)
        }
    }
}
