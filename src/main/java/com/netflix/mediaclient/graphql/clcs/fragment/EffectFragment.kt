/*
 * Models an effect sent by the server as one flat record and converts it to and from JSON through
 * a plain map. fromJson(reader) gathers every name of the current object into a map, and
 * fromJson(map) picks fields by key. It recurses into a sequential effect's effects and builds an
 * EncryptCard only for a CLCSEncryptCard. toJson(value) goes the other way and chooses the key for
 * the single value slot from the typename or from the value's runtime type. toJson(writer) then
 * writes that map entry by entry, and in both directions the caller handles the object's braces.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.EncryptCard
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment

/**
 * An effect the server asks the client to run; __typename names which one (e.g. CLCSNavigateBack).
 * A CLCSSubmitAction carries the serverAction it submits and the keys of the (required) input
 * fields whose values it sends, a CLCSSequentialEffect the effects it runs in order and a
 * CLCSEncryptCard its [EncryptCard], a CLCSSetField the id of the field it sets and the text, flag
 * or number it sets it to, a CLCSSaveLoginInfo the account it saves (as JSON) and a CLCSInAppNavigation
 * the path of its location.
 */
data class EffectFragment(
    private val __typename: String,
    private val serverAction: String? = null,
    private val inputFields: List<String>? = null,
    private val effects: List<EffectFragment>? = null,
    private val encryptCard: EncryptCard? = null,
    private val fieldId: String? = null,
    private val value: Any? = null,
) : Fragment.Data {
    fun __typename(): String = __typename
    fun serverAction(): String? = serverAction
    fun inputFields(): List<String>? = inputFields
    fun effects(): List<EffectFragment>? = effects
    fun encryptCard(): EncryptCard? = encryptCard
    fun fieldId(): String? = fieldId
    fun value(): Any? = value

    /**
     * Reads the effect's fields as plain JSON values: a CLCSSequentialEffect's effects are effects
     * again, and a CLCSEncryptCard is read into its [EncryptCard] (the key and the fields it reads
     * and writes).
     */
    object EffectFragmentAdapter : Adapter<EffectFragment> {
        /**
         * Reads names until the object ends, without opening or closing it. NullableAnyAdapter
         * returns nested objects and arrays as maps and lists, and a repeated name keeps its last
         * value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EffectFragment {
            val json = HashMap<String, Any?>()
            while (reader.hasNext()) {
                json[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            }
            // If __typename is missing or is not a string, the map reader returns null, and that
            // null becomes a missingField error here.
            return fromJson(json) ?: missingField(reader, "__typename")
        }

        internal fun fromJson(json: Map<*, *>): EffectFragment? {
            // The safe casts turn a field of the wrong JSON type into null; only the hard casts
            // below throw.
            val typename = json["__typename"] as? String ?: return null
            // inputFields elements must be strings and effects elements must be objects, or the
            // casts throw, while mapNotNull skips a nested effect that has no __typename. The
            // value slot takes the first non-null of stringValue, booleanValue, intValue, account
            // and location.appLocation.universal. For example,
            // {"__typename":"CLCSSetField","field":{"id":"f1"},"booleanValue":false} gives the
            // value false and the fieldId f1.
            return EffectFragment(
                typename,
                json["serverAction"] as? String,
                (json["inputFields"] as? List<*>)?.map { it as String },
                (json["effects"] as? List<*>)?.mapNotNull { fromJson(it as Map<*, *>) },
                if (typename == "CLCSEncryptCard") encryptCard(json) else null,
                (json["field"] as? Map<*, *>)?.get("id") as? String,
                json["stringValue"] ?: json["booleanValue"] ?: json["intValue"] ?: json["account"]
                    ?: ((json["location"] as? Map<*, *>)?.get("appLocation") as? Map<*, *>)?.get("universal"),
            )
        }

        /**
         * encryptedCard and cardNumber are required and throw a NullPointerException when absent;
         * the public key and the other card fields may be missing. Every card field is tagged
         * CLCSStringField.
         */
        private fun encryptCard(json: Map<*, *>): EncryptCard {
            fun field(name: String) = (json[name] as? Map<*, *>)?.let { PaymentFormCardFragmentAdapter.stringField(it) }
            val type = "CLCSStringField"
            return EncryptCard(
                "CLCSEncryptCard",
                (json["publicKey"] as? Map<*, *>)?.let {
                    // kid and aid may be any JSON number and are converted to Long and Int;
                    // modulus and exponent must be strings, or the cast throws.
                    EncryptCard.PublicKey("CLCSEncryptCardPublicKey", (it["kid"] as Number).toLong(), (it["aid"] as Number).toInt(), it["modulus"] as String, it["exponent"] as String)
                },
                EncryptCard.EncryptedCard(type, field("encryptedCard")!!),
                EncryptCard.CardNumber(type, field("cardNumber")!!),
                field("expirationMonth")?.let { EncryptCard.ExpirationMonth(type, it) },
                field("expirationYear")?.let { EncryptCard.ExpirationYear(type, it) },
                field("postalCode")?.let { EncryptCard.PostalCode(type, it) },
                field("securityCode")?.let { EncryptCard.SecurityCode(type, it) },
                field("customerIdentification")?.let { EncryptCard.CustomerIdentification(type, it) },
            )
        }

        /**
         * Mirrors the keys that fromJson(map) reads and writes just one value key. A
         * CLCSSaveLoginInfo's value goes under account, and a CLCSInAppNavigation's value is
         * nested back into location.appLocation.universal. For any other type, true gives
         * booleanValue, 3 gives intValue, and a string or null gives stringValue.
         */
        internal fun toJson(value: EffectFragment): Map<String, Any?> {
            fun field(fragment: StringFieldFragment?) = fragment?.let { mapOf("id" to it.id, "initialValue" to it.initialValue, "shouldEncrypt" to it.shouldEncrypt) }
            val card = value.encryptCard()
            val data = value.value()
            val valueKey = when (value.__typename()) {
                "CLCSSaveLoginInfo" -> "account"
                "CLCSInAppNavigation" -> "location"
                else -> when (data) {
                    is Boolean -> "booleanValue"
                    is Number -> "intValue"
                    else -> "stringValue"
                }
            }
            // linkedMapOf keeps __typename first in the written object; keys whose values are null
            // stay in and are written as JSON null.
            return linkedMapOf(
                "__typename" to value.__typename(),
                "serverAction" to value.serverAction(),
                "inputFields" to value.inputFields(),
                "effects" to value.effects()?.map { toJson(it) },
                "field" to value.fieldId()?.let { mapOf("id" to it) },
                valueKey to if (valueKey == "location") data?.let { mapOf("appLocation" to mapOf("universal" to it)) } else data,
                "publicKey" to card?.publicKey?.let { mapOf("kid" to it.kid, "aid" to it.aid, "modulus" to it.modulus, "exponent" to it.exponent) },
                "encryptedCard" to field(card?.encryptedCard?.stringFieldFragment),
                "cardNumber" to field(card?.cardNumber?.stringFieldFragment),
                "expirationMonth" to field(card?.expirationMonth?.stringFieldFragment),
                "expirationYear" to field(card?.expirationYear?.stringFieldFragment),
                "postalCode" to field(card?.postalCode?.stringFieldFragment),
                "securityCode" to field(card?.securityCode?.stringFieldFragment),
                "customerIdentification" to field(card?.customerIdentification?.stringFieldFragment),
            )
        }

        /**
         * Writes only names and values, so it must run inside an object the caller has opened, as
         * the obj() wrappers do.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EffectFragment) {
            for ((name, part) in toJson(value)) {
                writer.name(name)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, part)
            }
        }
    }
}
