/*
 * Apollo mutation named NgpRegisterPushConsent, sent by operation id with two required strings,
 * pushDeviceToken and appVersion, written in that order under keys of the same names. The reply is
 * parsed by PushConsentAdapters against PushConsentSelections under a PlayerPrivacyType root, and
 * equality and hashing use both fields.
 */
package app.graphql2

import app.graphql.adapters.PushConsentAdapters
import app.graphql.selections.PushConsentSelections
import app.graphql.type.PlayerPrivacyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PushConsentMutation(val pushDeviceToken: String, val appVersion: String) : Mutation<Data> {
    override fun adapter(): Adapter<Data> = PushConsentAdapters.obj()

    /**
     * Throws IllegalStateException on every call; only id() identifies this operation.
     */
    override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_ID

    override fun name(): String = "NgpRegisterPushConsent"

    override fun rootField(): CompiledField = CompiledField.Builder("data", PlayerPrivacyType.type)
        .selections(selections = PushConsentSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("pushDeviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, pushDeviceToken)
        writer.name("appVersion")
        StringAdapter.toJson(writer, customScalarAdapters, appVersion)
    }

    /**
     * Both fields must match; the identity check first is only a shortcut.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is PushConsentMutation && pushDeviceToken == other.pushDeviceToken &&
        appVersion == other.appVersion)

    override fun hashCode(): Int {
        var result = pushDeviceToken.hashCode()
        // With field hashes a and b the result is 31 * a + b, so swapping the token and version
        // values normally changes the hash.
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString(): String = "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion)"

    companion object {
        /** The persisted id the server knows this operation by; document() is not sent. */
        const val OPERATION_ID: String = "2e5bdcc5-0bab-42a6-93c9-1228727f48d8"
    }
}
