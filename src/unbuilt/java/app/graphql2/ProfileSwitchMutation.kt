/*
 * Apollo mutation named ProfileSwitch, sent by operation id with three variables: a required
 * profileGuid written with StringAdapter, and profileAccessPin and gameplaySessionId, both
 * nullable, written with NullableStringAdapter. The reply is parsed by ProfileSwitchAdapters
 * against the selections in rootField, and equals, hashCode and toString all cover the three
 * fields.
 */
package app.graphql2

import app.graphql.adapters.ProfileSwitchAdapters
import app.graphql.selections.ProfileSwitchSelections
import app.graphql.type.PlayerPrivacyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProfileSwitchMutation(
    val profileGuid: String,
    val profileAccessPin: String?,
    val gameplaySessionId: String?
) : Mutation<Data> {
    override fun adapter(): Adapter<Data> = ProfileSwitchAdapters.obj()

    /**
     * Throws IllegalStateException on every call, so only id() names this operation.
     */
    override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_ID

    override fun name(): String = "ProfileSwitch"

    override fun rootField(): CompiledField = CompiledField.Builder("data", PlayerPrivacyType.type)
        .selections(selections = ProfileSwitchSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("profileGuid")
        StringAdapter.toJson(writer, customScalarAdapters, profileGuid)
        // profileAccessPin is written even when null, so the variables always carry all three
        // keys, with a JSON null as the value in that case.
        writer.name("profileAccessPin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, profileAccessPin)
        writer.name("gameplaySessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, gameplaySessionId)
    }

    override fun equals(other: Any?): Boolean = this === other || (
        other is ProfileSwitchMutation &&
            profileGuid == other.profileGuid &&
            profileAccessPin == other.profileAccessPin &&
            gameplaySessionId == other.gameplaySessionId
        )

    override fun hashCode(): Int {
        var result = profileGuid.hashCode()
        // Standard 31-multiplier combination where a null field adds 0; for example, a null
        // profileAccessPin and a null gameplaySessionId give 31 * 31 * profileGuid.hashCode().
        result = 31 * result + (profileAccessPin?.hashCode() ?: 0)
        result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ProfileSwitchMutation(profileGuid=$profileGuid, profileAccessPin=$profileAccessPin, gameplaySessionId=$gameplaySessionId)"

    companion object {
        /** The persisted id the server knows this operation by; document() is not sent. */
        const val OPERATION_ID: String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"
    }
}
