/*
 * Turns the JSON data of seven GraphQL mutation responses into their generated Data classes and
 * back. Each response adapter subclasses FieldsAdapter with three things: a list of
 * ResponseFields, a build lambda that casts the read values by position, and a values lambda that
 * lists a Data's properties in that same order. Nested objects get a private FieldsAdapter wrapped
 * with obj(), which opens and closes the inner JSON object around it.
 */
package adapter

import app.graphql2.LogoutMutation
import app.graphql2.NgpPlayerPrivacyRemoveBlockMutation
import app.graphql2.NgpProgressSaveSlotMutation
import app.graphql2.NgpRevokePushConsentMutation
import app.graphql2.ResetPreferredLanguageMutation
import app.graphql2.VendPlayerAuthorizationCodeMutation
import app.graphql2.WebsocketAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj

/** One response field: its name, its adapter and whether a response must carry it. */
class ResponseField(val name: String, val adapter: Adapter<*>, val required: Boolean = true)

/**
 * Reads the fields of the object the caller has opened, in any order, and builds the value from
 * them in [fields] order; [values] gives them back for writing.
 */
open class FieldsAdapter<T>(
    private val fields: List<ResponseField>,
    private val build: (List<Any?>) -> T,
    private val values: (T) -> List<Any?>,
) : Adapter<T> {
    /**
     * Computed once, so an index returned by selectName is also an index into fields and into
     * read.
     */
    private val names = fields.map { it.name }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        // One slot per field, all null until read, so a field absent from the JSON stays null.
        val read = arrayOfNulls<Any>(fields.size)
        while (true) {
            // Gives the position in names of the next wanted name; a negative result ends reading.
            val index = reader.selectName(names)
            if (index < 0) break
            // A name repeated in the JSON is read again, and the later value replaces the earlier
            // one.
            read[index] = fields[index].adapter.fromJson(reader, customScalarAdapters)
        }
        // Runs after the loop, so field order in the JSON does not matter; a required field whose
        // slot is still null makes checkFieldNotMissing throw, while an optional one passes on as
        // null.
        fields.forEachIndexed { index, field ->
            if (field.required) checkFieldNotMissing(read[index], field.name)
        }
        // For ProgressSaveSlot, {"crc":null,"generation":3} fills read as [3, null], both checks
        // pass, and build gets [3, null].
        return build(read.toList())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        // Writes only name and value pairs, leaving the object's braces to the caller; values must
        // list no more items than fields, in fields order.
        values(value).forEachIndexed { index, item ->
            writer.name(fields[index].name)
            // fields holds Adapter<*>, which accepts no value; the cast relies on values putting
            // each item at its field's index.
            @Suppress("UNCHECKED_CAST")
            (fields[index].adapter as Adapter<Any?>).toJson(writer, customScalarAdapters, item)
        }
    }
}

/**
 * The required check runs before build, so a missing logout field throws there rather than failing
 * the Boolean cast.
 */
class LogoutResponseAdapter : FieldsAdapter<LogoutMutation.Data>(
    listOf(ResponseField("logout", BooleanAdapter)), { LogoutMutation.Data(it[0] as Boolean) }, { listOf(it.logout) },
) {
    companion object {
        @JvmField
        val INSTANCE = LogoutResponseAdapter()
    }
}

class ResetPreferredLanguageResponseAdapter : FieldsAdapter<ResetPreferredLanguageMutation.Data>(
    listOf(ResponseField("resetPreferredLanguage", BooleanAdapter)),
    { ResetPreferredLanguageMutation.Data(it[0] as Boolean) }, { listOf(it.resetPreferredLanguage) },
) {
    companion object {
        @JvmField
        val INSTANCE = ResetPreferredLanguageResponseAdapter()
    }
}

class VendPlayerAuthorizationCodeResponseAdapter : FieldsAdapter<VendPlayerAuthorizationCodeMutation.Data>(
    listOf(ResponseField("vendPlayerAuthorizationCode", StringAdapter)),
    { VendPlayerAuthorizationCodeMutation.Data(it[0] as String) }, { listOf(it.vendPlayerAuthorizationCode) },
) {
    companion object {
        @JvmField
        val INSTANCE = VendPlayerAuthorizationCodeResponseAdapter()
    }
}

class WebsocketAccessTokenResponseAdapter : FieldsAdapter<WebsocketAccessTokenMutation.Data>(
    listOf(ResponseField("websocketAccessToken", StringAdapter)),
    { WebsocketAccessTokenMutation.Data(it[0] as String) }, { listOf(it.websocketAccessToken) },
) {
    companion object {
        @JvmField
        val INSTANCE = WebsocketAccessTokenResponseAdapter()
    }
}

/**
 * obj() wraps the private adapter below, so reading enters the revokePushConsent object before
 * matching its fields.
 */
class RevokePushConsentResponseAdapter : FieldsAdapter<NgpRevokePushConsentMutation.Data>(
    listOf(ResponseField("revokePushConsent", RevokePushConsent.obj())),
    { NgpRevokePushConsentMutation.Data(it[0] as NgpRevokePushConsentMutation.Data.RevokePushConsent) }, { listOf(it.revokePushConsent) },
) {
    private object RevokePushConsent : FieldsAdapter<NgpRevokePushConsentMutation.Data.RevokePushConsent>(
        listOf(ResponseField("requestReceivedAt", StringAdapter)),
        { NgpRevokePushConsentMutation.Data.RevokePushConsent(it[0] as String) }, { listOf(it.requestReceivedAt) },
    )

    companion object {
        @JvmField
        val INSTANCE = RevokePushConsentResponseAdapter()
    }
}

class ProgressSaveSlotResponseAdapter : FieldsAdapter<NgpProgressSaveSlotMutation.Data>(
    listOf(ResponseField("progressSaveSlot", ProgressSaveSlot.obj())),
    { NgpProgressSaveSlotMutation.Data(it[0] as NgpProgressSaveSlotMutation.Data.ProgressSaveSlot) }, { listOf(it.progressSaveSlot) },
) {
    // crc is optional, so an absent crc builds a slot with a null crc, while an absent generation
    // throws.
    private object ProgressSaveSlot : FieldsAdapter<NgpProgressSaveSlotMutation.Data.ProgressSaveSlot>(
        listOf(ResponseField("generation", IntAdapter), ResponseField("crc", NullableStringAdapter, required = false)),
        { NgpProgressSaveSlotMutation.Data.ProgressSaveSlot(it[0] as Int, it[1] as String?) }, { listOf(it.generation, it.crc) },
    )

    companion object {
        @JvmField
        val INSTANCE = ProgressSaveSlotResponseAdapter()
    }
}

class PlayerPrivacyRemoveBlockResponseAdapter : FieldsAdapter<NgpPlayerPrivacyRemoveBlockMutation.Data>(
    listOf(ResponseField("playerPrivacyRemoveBlock", PlayerPrivacyRemoveBlock.obj())),
    { NgpPlayerPrivacyRemoveBlockMutation.Data(it[0] as NgpPlayerPrivacyRemoveBlockMutation.Data.PlayerPrivacyRemoveBlock) },
    { listOf(it.playerPrivacyRemoveBlock) },
) {
    private object PlayerPrivacyRemoveBlock : FieldsAdapter<NgpPlayerPrivacyRemoveBlockMutation.Data.PlayerPrivacyRemoveBlock>(
        listOf(ResponseField("updatedSetting", BooleanAdapter)),
        { NgpPlayerPrivacyRemoveBlockMutation.Data.PlayerPrivacyRemoveBlock(it[0] as Boolean) }, { listOf(it.updatedSetting) },
    )

    companion object {
        @JvmField
        val INSTANCE = PlayerPrivacyRemoveBlockResponseAdapter()
    }
}
