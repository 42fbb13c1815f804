/*
 * Writes the variables of RegisterPushConsentMutation, imported here as PushSettingsOperation, as
 * name/value pairs in a fixed order: three strings followed by five booleans.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation as PushSettingsOperation

object SettingsSerializer {
    /**
     * Only field names and values are emitted, so the caller must already have opened the
     * enclosing JSON object on writer and must close it afterwards.
     */
    fun write(writer: JsonWriter, value: PushSettingsOperation, customScalarAdapters: CustomScalarAdapters) {

        writer.name("pushDeviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.pushDeviceToken)

        writer.name("appVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)

        writer.name("sdkVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.sdkVersion)

        // The non-null String and Boolean adapters are used throughout, so every one of the eight
        // keys is always present in the output, in the order written here.
        writer.name("isEasyModeEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEasyModeEnabled)

        writer.name("isAlertEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAlertEnabled)

        writer.name("isBadgeEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBadgeEnabled)

        writer.name("isSoundEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSoundEnabled)

        writer.name("isVibrateEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isVibrateEnabled)
    }
}
