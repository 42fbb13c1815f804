/*
 * Serializes a CredentialsRequest's four variables, in a fixed order, as name/value pairs into a
 * JSON object the caller opens and closes. Each field's adapter matches its nullability:
 * credentials always goes out as an object, while recaptchaResult and locale may be written as
 * JSON null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CredentialsRequest
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CredentialsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecaptchaResultAdapter
import java.io.IOException

// Writes the request's variables as JSON fields; input objects are written inline.
public object AccountWriter {
    @JvmStatic
    @Throws(IOException::class)
    public fun write(
        writer: JsonWriter,
        value: CredentialsRequest,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("credentials")
        CredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.credentials)
        writer.name("recaptchaResult")
        // nullable() wraps the object adapter so a null recaptchaResult becomes JSON null instead
        // of reaching the object adapter.
        RecaptchaResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.recaptchaResult)
        writer.name("profileIconSize")
        ProfileIconSizeAdapter.write(writer, customScalarAdapters, value.profileIconSize)
        writer.name("locale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
