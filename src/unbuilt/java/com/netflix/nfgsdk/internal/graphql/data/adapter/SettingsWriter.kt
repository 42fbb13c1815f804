/*
 * Serializes an SsoProfileRequest's three variables into an already-open JSON object in the order
 * ssoToken, profileIconSize, locale. It calls the same ProfileIconSizeAdapter and
 * NullableStringAdapter as AccountWriter, so both requests encode those two fields the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SsoProfileRequest
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import java.io.IOException

// Writes the request's variables as JSON fields.
public object SettingsWriter {
    @JvmStatic
    @Throws(IOException::class)
    public fun write(
        writer: JsonWriter,
        value: SsoProfileRequest,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("ssoToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
        writer.name("profileIconSize")
        ProfileIconSizeAdapter.write(writer, customScalarAdapters, value.profileIconSize)
        writer.name("locale")
        // locale may be null and is then written as JSON null, unlike ssoToken, which always has a
        // string value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
