/*
 * Checks a player's access with the NgpCheckAccess query, sending the NGP token, request id and
 * access token, and reads back either a granted outcome or a denial. The nested data classes
 * mirror the document's inline fragments, with one nullable field per type condition. They keep
 * __typename so a reader can tell which branch applies. Parsing is handed to
 * NgpCheckAccessQuery_ResponseAdapter.CheckAccessAdapter, wrapped with obj() in the companion,
 * while serializeVariables writes the three variables itself.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCheckAccessQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedErrorAction
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsExceededReason

/**
 * Checks that the signed-in profile may play now: the answer renews the NGP token (with the
 * renewed access token and the limits) or denies access with an action. Written from its response
 * adapter, NgpCheckAccessQuery_ResponseAdapter.
 */
class NgpCheckAccessQuery(
    val ngpToken: String?,
    val requestId: String?,
    val accessToken: String?,
) : Query<NgpCheckAccessQuery.Data> {

    data class Data(val ngpCheckAccess: NgpCheckAccess?) : Query.Data

    /** One of [granted] (type NGPAccess) and [denied] (type NGPAccessDeniedError) is set. */
    data class NgpCheckAccess(
        val __typename: String,
        val granted: OnNGPAccess?,
        val denied: OnNGPAccessDeniedError?,
    )

    /**
     * Mirrors the NGPAccess branch: renewed may be null, while limits is non-null, so a granted
     * outcome always carries a Limits.
     */
    data class OnNGPAccess(
        val expiration: Double?,
        val renewed: RenewedAccessToken?,
        val limits: Limits,
    )

    data class RenewedAccessToken(val token: String)

    /** [metrics] when the limits allow play (NGPLimits), [builder] when they are exceeded. */
    data class Limits(
        val __typename: String,
        val metrics: OnNGPLimits?,
        val builder: OnNGPLimitsExceededError?,
    )

    data class OnNGPLimits(val ngpToken: String)

    data class OnNGPLimitsExceededError(
        val reason: LimitsExceededReason?,
        val localized: LimitsExceededLocalizedString?,
    )

    data class LimitsExceededLocalizedString(val value: String?)

    data class OnNGPAccessDeniedError(
        val action: AccessDeniedErrorAction,
        val localized: AccessDeniedLocalizedString?,
        val player: Player?,
    )

    data class AccessDeniedLocalizedString(val value: String?)

    data class Player(val activeEnforcement: ActiveEnforcement?)

    /**
     * The document selects enforcementId at the interface level and again inside each enforcement
     * type, so it is present whichever of ban, suspension or warning is set, or none.
     */
    data class ActiveEnforcement(
        val __typename: String,
        val enforcementId: String,
        val ban: OnNGPEnforcement_Ban?,
        val suspension: OnNGPEnforcement_Suspension?,
        val warning: OnNGPEnforcement_Warning?,
    )

    data class OnNGPEnforcement_Ban(val enforcementId: String)

    /**
     * until is typed Any, so a caller must check its runtime type before using the suspension's
     * end.
     */
    data class OnNGPEnforcement_Suspension(val enforcementId: String, val until: Any)

    data class OnNGPEnforcement_Warning(val enforcementId: String)

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.document()

    /**
     * Must stay equal to the operation name inside document().
     */
    override fun name(): String = "NgpCheckAccess"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // All three variables are written on every call. A null property becomes an explicit JSON
        // null rather than a missing key.
        writer.name("ngpToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, ngpToken)
        writer.name("requestId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, requestId)
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, accessToken)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        /**
         * The operation id is a fixed string that does not depend on document(), so editing the
         * document text does not change it.
         */
        const val OPERATION_ID: String = "5f0e7c1a-3b52-4c8e-9a0d-6e1f2b7c4d93"

        override val ADAPTER: Adapter<Data> = NgpCheckAccessQuery_ResponseAdapter.CheckAccessAdapter.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = ObjectType.Builder(name = "Query").build(),
        ).selections(
            listOf(CompiledField.Builder(name = "ngpCheckAccess", type = ObjectType.Builder(name = "NGPCheckAccessOutcome").build()).build())
        ).build()

        /**
         * The NGPAccessDeniedError fragment selects player.activeEnforcement with its own
         * __typename, which is what lets ActiveEnforcement tell ban, suspension and warning apart.
         */
        fun document(): String = "query NgpCheckAccess(\$ngpToken: String, \$requestId: String, \$accessToken: String) { " +
            "ngpCheckAccess(ngpToken: \$ngpToken, requestId: \$requestId, accessToken: \$accessToken) { __typename " +
            "... on NGPAccess { ngpTokenExpirationEpoch renewedAccessToken { token } limits { __typename " +
            "... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } " +
            "... on NGPAccessDeniedError { action localizedString { value } player { activeEnforcement { __typename enforcementId " +
            "... on NGPEnforcement_Ban { enforcementId } ... on NGPEnforcement_Suspension { enforcementId restrictedUntil } " +
            "... on NGPEnforcement_Warning { enforcementId } } } } } }"
    }
}
