/*
 * Assembles the fixed Apollo selection tree for a query that reads one non-null ngpSdkConfig
 * field, whose single argument is bound to the operation variable "params". Leaf lists of scalar
 * fields are built first and passed into their parent fields through selections(), so the tree
 * grows from the timeout, sampling and flag leaves up to rootSelections. Every list is built once
 * when the object is initialized and is shared by all callers. root() is the only public way in
 * and returns that same list each time, and nothing here changes it after construction.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AndroidSdkConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.AppQoeConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Entitlement as EntitlementType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Entitlements as FeatureEntitlementsType
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureFlagType
import com.netflix.nfgsdk.internal.graphql.data.type.GateLocationType
import com.netflix.nfgsdk.internal.graphql.data.type.GuestTransferExperienceType
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperienceType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace as NamespaceType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAgeGateType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.PostLoginNavigationType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.SignupCopyActionType
import com.netflix.nfgsdk.internal.graphql.data.type.SocialExperienceType
import com.netflix.nfgsdk.internal.graphql.data.type.SocialFeatureFlagsType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewConfigType

object NgpSdkConfigSelections {
    /**
     * Selected inside webViewConfig. All three timeouts are wrapped in notNull(), so the schema
     * type reports them as non-null Ints while the parent webViewConfig field itself stays
     * nullable.
     */
    private val timeoutSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("backgroundSetupTimeout", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("openViewSetupTimeout", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("openViewTimeout", IntType.Companion.type().notNull()).build(),
    )

    /**
     * Selections for androidSdkConfig. Types built without notNull() are nullable, and list()
     * wraps whatever it is given, so ssoRevokedAppPackages is a nullable list of nullable strings.
     * webViewConfig reuses timeoutSelections, which has to be declared above this list because
     * object properties are initialized top to bottom.
     */
    private val webViewConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isDeviceIdTokenDisabled", BooleanType.type).build(),
        CompiledField.Builder("isSharedLogoutDisabled", BooleanType.type).build(),
        CompiledField.Builder("isSsoDisabled", BooleanType.type).build(),
        CompiledField.Builder("ssoRevokedAppPackages", StringType.Companion.type().list()).build(),
        CompiledField.Builder("webViewConfig", WebViewConfigType.Companion.type()).selections(timeoutSelections).build(),
        CompiledField.Builder("signupAccountRefreshRate", IntType.Companion.type()).build(),
        CompiledField.Builder("signupCopyAction", SignupCopyActionType.Companion.type()).build(),
    )

    /**
     * Selected under appQoeConfig. Each of the six sample percentages is a non-null Int, while the
     * appQoeConfig field that holds them is nullable.
     */
    private val samplingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("navigationLevelTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("cpuTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("batteryTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("memoryTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("fpsPerfTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
        CompiledField.Builder("networkPerfTrackingSamplePercentage", IntType.Companion.type().notNull()).build(),
    )

    /**
     * Per-entitlement fields; both namespace and enabled are nullable.
     */
    private val namespaceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("namespace", NamespaceType.Companion.type()).build(),
        CompiledField.Builder("enabled", BooleanType.type).build(),
    )

    /**
     * The order of the wrappers decides nullability. notNull() is applied before list(), so
     * entitlements is a nullable list whose items are non-null, which is the reverse of writing
     * list().notNull().
     */
    private val entitlementsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("entitlements", EntitlementType.Companion.type().notNull().list()).selections(namespaceSelections).build(),
    )

    /**
     * Blocking, friends, reporting and settings each get their own list holding the same single
     * enabled field, so any one of them can gain fields without changing the others.
     */
    private val blockingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", BooleanType.type).build(),
    )

    private val friendsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", BooleanType.type).build(),
    )

    private val reportingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", BooleanType.type).build(),
    )

    private val settingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", BooleanType.type).build(),
    )

    /**
     * Each of the four flags is a non-null FeatureFlagType object under the nullable
     * ngpSocialFeatureFlags field.
     */
    private val featureFlagsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("blocking", FeatureFlagType.Companion.type().notNull()).selections(blockingSelections).build(),
        CompiledField.Builder("friends", FeatureFlagType.Companion.type().notNull()).selections(friendsSelections).build(),
        CompiledField.Builder("reporting", FeatureFlagType.Companion.type().notNull()).selections(reportingSelections).build(),
        CompiledField.Builder("settings", FeatureFlagType.Companion.type().notNull()).selections(settingsSelections).build(),
    )

    private val ageGateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("minimumAllowedAgeYears", IntType.Companion.type()).build(),
        CompiledField.Builder("maximumAllowedAgeYears", IntType.Companion.type()).build(),
    )

    /**
     * gateLocations follows the same notNull-then-list pattern as entitlements, giving a nullable
     * list of non-null values. playerAgeGate nests the two optional age bounds.
     */
    private val playerAgeGateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gateLocations", GateLocationType.Companion.type().notNull().list()).build(),
        CompiledField.Builder("maximumGateFailures", IntType.Companion.type()).build(),
        CompiledField.Builder("playerAgeGate", PlayerAgeGateType.Companion.type()).selections(ageGateSelections).build(),
    )

    /**
     * Children of ngpSdkConfig. Fields given no selections() here, such as ngpHomeExperience or
     * guestTransferExperience, are requested as their named types with no nested field list.
     */
    private val sdkConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("androidSdkConfig", AndroidSdkConfigType.Companion.type()).selections(webViewConfigSelections).build(),
        CompiledField.Builder("appQoeConfig", AppQoeConfigType.Companion.type()).selections(samplingSelections).build(),
        CompiledField.Builder("ngpHomeExperience", HomeExperienceType.Companion.type()).build(),
        CompiledField.Builder("ngpPostLoginNavigation", PostLoginNavigationType.Companion.type()).build(),
        CompiledField.Builder("isRemoteDebugLoggerEnabled", BooleanType.type).build(),
        CompiledField.Builder("isPlayerAttributionEnabled", BooleanType.type).build(),
        CompiledField.Builder("isLegacyGamerProfileIdSupported", BooleanType.type).build(),
        CompiledField.Builder("isLegacyGamerAccessTokenSupported", BooleanType.type).build(),
        CompiledField.Builder("ngpFeatureEntitlements", FeatureEntitlementsType.Companion.type()).selections(entitlementsSelections).build(),
        CompiledField.Builder("ngpSocialExperience", SocialExperienceType.Companion.type()).build(),
        CompiledField.Builder("ngpSocialFeatureFlags", SocialFeatureFlagsType.Companion.type()).selections(featureFlagsSelections).build(),
        CompiledField.Builder("ngpPlayerGateConfig", PlayerGateConfigType.Companion.type()).selections(playerAgeGateSelections).build(),
        CompiledField.Builder("guestTransferExperience", GuestTransferExperienceType.Companion.type()).build(),
    )

    /**
     * Top of the tree. The argument's definition comes from QueryType.ngpSdkConfigParams() and its
     * value is the variable reference "params", so the operation must supply a variable with that
     * name. Because this list is built from sdkConfigSelections, it has to be the last one
     * declared.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpSdkConfig",
            SdkConfigType.Companion.type().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryType.Companion.ngpSdkConfigParams())
                    .value(CompiledVariable("params"))
                    .build()
            )
        ).selections(sdkConfigSelections)
        .build()
    )

    /**
     * Returns the prebuilt field directly, so every call yields the same list instance.
     */
    @JvmStatic
    fun root(): List<CompiledSelection> {
        return rootSelections
    }
}
