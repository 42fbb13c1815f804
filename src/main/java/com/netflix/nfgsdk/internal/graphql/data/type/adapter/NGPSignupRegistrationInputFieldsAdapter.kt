/*
 * Serializes a signup registration input into JSON for a GraphQL request; it writes and never
 * reads. Each of the three fields goes through the same check. When the field is Optional.Present,
 * its name is written and the wrapped value goes to an Apollo adapter built with present(). When
 * it is Absent, the key is left out, so the server sees the field as not given rather than as
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.AcquisitionConsentAcceptanceAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

public object NGPSignupRegistrationInputFieldsAdapter : Adapter<NGPSignupRegistrationInputFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSignupRegistrationInputFields {
    // Input objects only travel from client to server, so reading one back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupRegistrationInputFields,
  ) {
    if (value.email is Optional.Present<*>) {
      writer.name("email")
      (NullableStringAdapter.present() as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.email as Optional.Present<Any?>)
    }
    if (value.password is Optional.Present<*>) {
      writer.name("password")
      (NullableStringAdapter.present() as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.password as Optional.Present<Any?>)
    }
    // consents chains obj, list and nullable: a present null is written as JSON null, and a
    // present list is written as an array of consent objects, each opened and closed by the obj
    // wrapper.
    if (value.consents is Optional.Present<*>) {
      writer.name("consents")
      (AcquisitionConsentAcceptanceAdapter.obj().list().nullable().present()
          as Adapter<Any?>).toJson(writer, customScalarAdapters,
          value.consents as Optional.Present<Any?>)
    }
  }
}
