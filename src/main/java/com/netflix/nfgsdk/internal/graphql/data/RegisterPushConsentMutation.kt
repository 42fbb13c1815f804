/*
 * Describes a GraphQL mutation that registers a device's push token and notification settings,
 * eight scalar values in all, and types its reply. serializeVariables hands this object to
 * SettingsSerializer to write those values, and the companion's text() supplies the document that
 * reads them as $variables. ADAPTER, built from MutationAdapters.DataAdapter, decodes the reply
 * into Data, a list of Info entries that each hold a nullable success flag. Equality and hashing
 * cover all eight constructor values.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.MutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.SettingsSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.MetricSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Every value is non-null, matching the String! and Boolean! variable types declared in text().
 */
class RegisterPushConsentMutation(
    val pushDeviceToken: String,
    val appVersion: String,
    val sdkVersion: String,
    val isEasyModeEnabled: Boolean,
    val isAlertEnabled: Boolean,
    val isBadgeEnabled: Boolean,
    val isSoundEnabled: Boolean,
    val isVibrateEnabled: Boolean
) : Mutation<RegisterPushConsentMutation.Data> {

    /**
     * Constant id string that does not depend on the constructor values.
     */
    override fun id(): String = "2e5bdcc5-0bab-42a6-93c9-1228727f48d8"

    override fun document(): String = text()

    override fun name(): String = "NgpRegisterPushConsent"

    /**
     * Passes this object to SettingsSerializer, which must write every variable that text()
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        SettingsSerializer.write(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    /**
     * Returns the companion's ROOT_FIELD, which is built once and then shared.
     */
    override fun rootField(): CompiledField =
        ROOT_FIELD

    /**
     * registerPushConsent itself is non-null, but infos and each success may be null, so a caller
     * must handle a null list as well as entries with no flag.
     */
    data class Data(val registerPushConsent: RegisterPushConsent) : Mutation.Data

    data class RegisterPushConsent(val infos: List<Info>?)

    data class Info(val success: Boolean?)

    /**
     * Checks the eight values in constructor order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterPushConsentMutation) return false
        if (pushDeviceToken != other.pushDeviceToken) return false
        if (appVersion != other.appVersion) return false
        if (sdkVersion != other.sdkVersion) return false
        if (isEasyModeEnabled != other.isEasyModeEnabled) return false
        if (isAlertEnabled != other.isAlertEnabled) return false
        if (isBadgeEnabled != other.isBadgeEnabled) return false
        if (isSoundEnabled != other.isSoundEnabled) return false
        if (isVibrateEnabled != other.isVibrateEnabled) return false
        return true
    }

    /**
     * Folds the eight hashes in constructor order, multiplying by 31 at each step. If
     * pushDeviceToken hashes to 1 and appVersion to 2, the result after two steps is 1*31+2=33.
     * Each Boolean then adds 1231 for true or 1237 for false, and Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int = (pushDeviceToken.hashCode().let { __result ->
        __result * 31 + appVersion.hashCode()
    }.let { __result ->
        __result * 31 + sdkVersion.hashCode()
    }.let { __result ->
        __result * 31 + isEasyModeEnabled.hashCode()
    }.let { __result ->
        __result * 31 + isAlertEnabled.hashCode()
    }.let { __result ->
        __result * 31 + isBadgeEnabled.hashCode()
    }.let { __result ->
        __result * 31 + isSoundEnabled.hashCode()
    }.let { __result ->
        __result * 31 + isVibrateEnabled.hashCode()
    })

    override fun toString(): String =
        "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion, sdkVersion=$sdkVersion, isEasyModeEnabled=$isEasyModeEnabled, isAlertEnabled=$isAlertEnabled, isBadgeEnabled=$isBadgeEnabled, isSoundEnabled=$isSoundEnabled, isVibrateEnabled=$isVibrateEnabled)"

    // Shared response adapter, root field and document of this operation.
    companion object : ExecutableDefinition<Data> {

        /**
         * Created once when the companion initializes; obj() wraps the data adapter so that it
         * reads the response as a JSON object.
         */
        override val ADAPTER: Adapter<Data> = MutationAdapters.DataAdapter.obj()

        /**
         * Evaluated once when the companion initializes, so MetricSelections.metricFields() runs
         * at that point and every instance shares the result.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.MUTATION.type() as CompiledType)
            .selections(MetricSelections.metricFields())
            .build()

        /**
         * The document sends appVersion twice, as appVersion and uiVersion, and fixes osType to
         * ANDROID. Each $name here must match what SettingsSerializer writes.
         */
        fun text(): String = "mutation NgpRegisterPushConsent(\$pushDeviceToken: String!, \$appVersion: String!, \$sdkVersion: String!, \$isEasyModeEnabled: Boolean!, \$isAlertEnabled: Boolean!, \$isBadgeEnabled: Boolean!, \$isSoundEnabled: Boolean!, \$isVibrateEnabled: Boolean!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: \$pushDeviceToken osType: ANDROID appVersion: \$appVersion uiVersion: \$appVersion sdkVersion: \$sdkVersion isAlertEnabled: \$isAlertEnabled isBadgeEnabled: \$isBadgeEnabled isSoundEnabled: \$isSoundEnabled isVibrateEnabled: \$isVibrateEnabled isEasyModeEnabled: \$isEasyModeEnabled }  } ) { infos { success } } }"
    }
}
