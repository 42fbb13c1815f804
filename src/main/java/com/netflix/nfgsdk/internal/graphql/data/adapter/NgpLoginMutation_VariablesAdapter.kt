/*
 * Turns a NgpLoginMutation into its variables JSON, writing name-value pairs into an object the
 * caller has opened. The nested credentials and recaptchaResult objects are opened and closed
 * here. Optional members are written only when Present: Absent drops the key entirely, while
 * Present(null) writes an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation

/** Writes the variables of NgpLoginMutation: credentials, recaptchaResult, profileIconSize, locale. */
object NgpLoginMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpLoginMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("credentials")
    writer.beginObject()
    // userLoginId and password are always written, unlike the Optional country fields after them.
    writer.name("userLoginId").value(value.credentials.userLoginId)
    writer.name("password").value(value.credentials.password)
    if (value.credentials.countryCode is Optional.Present) {
      writer.name("countryCode")
      // present() unwraps the Optional.Present value, and the nullable adapter then writes either
      // a string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.credentials.countryCode)
    }
    if (value.credentials.countryIsoCode is Optional.Present) {
      writer.name("countryIsoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.credentials.countryIsoCode)
    }
    writer.endObject()
    writer.name("recaptchaResult")
    val recaptcha = value.recaptchaResult
    // A null recaptchaResult is sent as JSON null rather than left out, so the key is always
    // there.
    if (recaptcha == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      // These adapters are the non-null StringAdapter and IntAdapter, so each Present here is
      // written through an adapter that does not accept null.
      if (recaptcha.tokenValue is Optional.Present) {
        writer.name("token")
        StringAdapter.present().toJson(writer, customScalarAdapters, recaptcha.tokenValue)
      }
      if (recaptcha.errorValue is Optional.Present) {
        writer.name("error")
        StringAdapter.present().toJson(writer, customScalarAdapters, recaptcha.errorValue)
      }
      if (recaptcha.durationMsValue is Optional.Present) {
        writer.name("durationMs")
        IntAdapter.present().toJson(writer, customScalarAdapters, recaptcha.durationMsValue)
      }
      writer.endObject()
    }
    // The profile icon size enum goes out as its rawValue string.
    writer.name("profileIconSize").value(value.profileIconSize.rawValue)
    writer.name("locale")
    // locale is written even when null, which gives "locale": null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
