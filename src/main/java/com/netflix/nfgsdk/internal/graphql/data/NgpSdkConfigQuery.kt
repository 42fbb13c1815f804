/*
 * Defines one GraphQL query operation that fetches SDK configuration, along with the typed tree
 * its response is read into. A query instance carries only the optional params. The methods id(),
 * document() and name() return constants from the companion. serializeVariables hands the writing
 * of $params to the variables adapter, and adapter() and rootField() expose the shared response
 * adapter and the compiled field tree. The nested data classes follow the selection set in
 * OPERATION_DOCUMENT field for field, so adding or removing a property here means editing the
 * document string to match. Several imported types are renamed by alias, so names used here differ
 * from the names they are declared under.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ConfigAdapters as NgpSdkConfigQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSdkConfigSelections as NgpSdkConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace as EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation as GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience as GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience as NgpHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation as NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience as NgpSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction as SignupCopyAction

/**
 * Payload class for the `NgpSdkConfig` GraphQL query.
 *
 * ```
 * query NgpSdkConfig($params: NGPSdkConfigParams) {
 *   ngpSdkConfig(params: $params) { ... }
 * }
 * ```
 */
data class NgpSdkConfigQuery(
    val params: NGPSdkConfigParams?
) : com.apollographql.apollo.api.Query<NgpSdkConfigQuery.Data> {

    /**
     * Returns the fixed identifier held in the companion, so every instance reports the same id
     * whatever its params.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the same query text for every instance; the params value never changes the document,
     * only the variables sent with it.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The generated variables adapter receives this whole query object plus the custom scalar
        // adapters and does the actual JSON writing of params.
        NgpSdkConfigQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * All instances share the single companion ADAPTER rather than building their own.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    // -----------------------------------------------------------------------
    // Data wrapper types
    // -----------------------------------------------------------------------

    data class Data(
        val ngpSdkConfig: NgpSdkConfig,
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * Every property is nullable, so any part of the configuration may be absent from a response
     * and callers must handle null for each. The enum-like fields use the aliased imports, for
     * example ngpHomeExperience is the imported HomeExperience type.
     */
    data class NgpSdkConfig(
        val androidSdkConfig: AndroidSdkConfig?,
        val appQoeConfig: AppQoeConfig?,
        val ngpHomeExperience: NgpHomeExperience?,
        val ngpPostLoginNavigation: NgpPostLoginNavigation?,
        val isRemoteDebugLoggerEnabled: Boolean?,
        val isPlayerAttributionEnabled: Boolean?,
        val isLegacyGamerProfileIdSupported: Boolean?,
        val isLegacyGamerAccessTokenSupported: Boolean?,
        val ngpFeatureEntitlements: NgpFeatureEntitlements?,
        @Deprecated(message = "Experimental")
        val ngpSocialExperience: NgpSocialExperience?,
        val ngpSocialFeatureFlags: NgpSocialFeatureFlags?,
        val ngpPlayerGateConfig: NgpPlayerGateConfig?,
        val guestTransferExperience: GuestTransferExperience?,
    )

    /**
     * ssoRevokedAppPackages can be null as a whole and can also hold null entries, so both levels
     * need checking before use.
     */
    data class AndroidSdkConfig(
        val isDeviceIdTokenDisabled: Boolean?,
        val isSharedLogoutDisabled: Boolean?,
        val isSsoDisabled: Boolean?,
        val ssoRevokedAppPackages: List<String?>?,
        val webViewConfig: WebViewConfig?,
        val signupAccountRefreshRate: Int?,
        val signupCopyAction: SignupCopyAction?,
    )

    /**
     * All three timeouts are non-null, so whenever webViewConfig is present, every timeout value
     * is present as well.
     */
    data class WebViewConfig(
        val backgroundSetupTimeout: Int,
        val openViewSetupTimeout: Int,
        val openViewTimeout: Int,
    )

    /**
     * The six sample percentages are non-null, so a present appQoeConfig always carries all six
     * values.
     */
    data class AppQoeConfig(
        val navigationLevelTrackingSamplePercentage: Int,
        val cpuTrackingSamplePercentage: Int,
        val batteryTrackingSamplePercentage: Int,
        val memoryTrackingSamplePercentage: Int,
        val fpsPerfTrackingSamplePercentage: Int,
        val networkPerfTrackingSamplePercentage: Int,
    )

    data class NgpFeatureEntitlements(
        val entitlements: List<Entitlement>?,
    )

    /**
     * All four groups are non-null, so a present ngpSocialFeatureFlags always holds blocking,
     * friends, reporting and settings, each with a non-null enabled flag.
     */
    data class NgpSocialFeatureFlags(
        val blocking: Blocking,
        val friends: Friends,
        val reporting: Reporting,
        val settings: Settings,
    )

    /**
     * The list may be null, but its elements may not; maximumGateFailures and playerAgeGate can
     * each be missing independently.
     */
    data class NgpPlayerGateConfig(
        val gateLocations: List<GateLocation>?,
        val maximumGateFailures: Int?,
        val playerAgeGate: PlayerAgeGate?,
    )

    /**
     * An entitlement may arrive without a namespace or without an enabled value, so neither can be
     * assumed.
     */
    data class Entitlement(
        val namespace: EntitlementNamespace?,
        val enabled: Boolean?,
    )

    data class Blocking(
        val enabled: Boolean,
    )

    data class Friends(
        val enabled: Boolean,
    )

    data class Reporting(
        val enabled: Boolean,
    )

    data class Settings(
        val enabled: Boolean,
    )

    /**
     * Either age bound can be null on its own, so a gate may have only a minimum, only a maximum,
     * both or neither.
     */
    data class PlayerAgeGate(
        val minimumAllowedAgeYears: Int?,
        val maximumAllowedAgeYears: Int?,
    )

    // -----------------------------------------------------------------------
    // Companion: operation document, adapter, and compiled field
    // -----------------------------------------------------------------------

    companion object : com.apollographql.apollo.api.ExecutableDefinition<Data> {

        // Private, so callers reach it only through id().
        private const val OPERATION_ID = "24184a51-f0b8-48a9-9d02-e27cd80e7d1f"

        // The selection order in this text matches NgpSdkConfig's property order. The dollar signs
        // are escaped so Kotlin keeps $params literally instead of treating it as a string
        // template.
        val OPERATION_DOCUMENT: String
            get() = "query NgpSdkConfig(\$params: NGPSdkConfigParams) { ngpSdkConfig(params: \$params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout } signupAccountRefreshRate signupCopyAction } appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage batteryTrackingSamplePercentage memoryTrackingSamplePercentage fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage } ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } ngpPlayerGateConfig { gateLocations maximumGateFailures playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } } guestTransferExperience } }"

        private const val OPERATION_NAME = "NgpSdkConfig"

        // Apollo's obj() wraps the response adapter so the value is read and written as a JSON
        // object; the wrapped adapter is created once when the companion initializes.
        override val ADAPTER: com.apollographql.apollo.api.Adapter<Data> =
            NgpSdkConfigQueryResponseAdapter.NgpSdkConfigAdapter.obj()

        // Builds the root of the compiled field tree, named "data" and typed from QueryType, with
        // child selections from NgpSdkConfigSelections.root(); rootField() returns this one shared
        // instance.
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            "data",
            QueryType.typeBuilder.build() as com.apollographql.apollo.api.CompiledType,
        )
            .selections(NgpSdkConfigQuerySelections.root())
            .build()
    }
}
