/*
 * Builds the login configuration query's response adapter from nested Fields descriptors. Each
 * descriptor is given its field names with their adapters, a function listing an instance's values
 * in the same order, and a builder that takes the values read by position. Two helpers make the
 * repeated shapes: value for objects holding one nullable string, and limits for minLength,
 * maxLength and validationPattern. The per-object adapters are combined bottom-up into
 * DataAdapter, the only public member.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery as Q

/**
 * Response adapters of NgpLoginConfigurationQuery. Each object is read by the names of its
 * selection (the aliases of the document); a required field that is absent fails the read.
 */
object NgpLoginConfigurationQuery_ResponseAdapter {

  /**
   * Each call yields a nullable object adapter over a single value field. For example,
   * {"value":"Hi"} with Q::Label builds Label("Hi"), and a null object gives null.
   */
  private fun <T : Any> value(build: (String?) -> T, get: (T) -> String?): Adapter<T?> =
      Fields(listOf("value" to NullableStringAdapter), { listOf(get(it)) }) { build(it[0]) }.obj().nullable()

  /**
   * Three adapters are needed because each label type is a separate class: Label for
   * startGuestMode, Label1 for signIn and Label2 for links.
   */
  private val label = value(Q::Label) { it.value }
  private val label1 = value(Q::Label1) { it.value }
  private val label2 = value(Q::Label2) { it.value }

  /**
   * Builder indices follow the field list: 0 is minLength, 1 is maxLength and 2 is
   * validationPattern. get must list its values in that same order.
   */
  private fun <T : Any> limits(build: (Int?, Int?, String?) -> T, get: (T) -> List<Any?>): Adapter<T?> =
      Fields(listOf("minLength" to NullableIntAdapter, "maxLength" to NullableIntAdapter,
          "validationPattern" to NullableStringAdapter), get) { build(it[0], it[1], it[2]) }.obj().nullable()

  /**
   * flowKey uses the non-null StringAdapter and is taken with required. Inside
   * recaptchaConfiguration, siteKey and timeoutMs also use non-null adapters, so they must be
   * non-null whenever that object is present. The other fields may be null.
   */
  private val ngpLoginConfiguration: Adapter<Q.NgpLoginConfiguration?> = Fields<Q.NgpLoginConfiguration>(
    listOf(
      "flowKey" to StringAdapter,
      "recaptchaConfiguration" to Fields<Q.RecaptchaConfiguration>(
          listOf("siteKey" to StringAdapter, "timeoutMs" to IntAdapter), { listOf(it.siteKey, it.timeoutMs) }
      ) { Q.RecaptchaConfiguration(it.required(0), it.required(1)) }.obj().nullable(),
      "userLoginId" to limits(Q::UserLoginId) { listOf(it.minLength, it.maxLength, it.validationPattern) },
      "password" to limits(Q::Password) { listOf(it.minLength, it.maxLength, it.validationPattern) },
      "supportsSignup" to NullableBooleanAdapter,
      "startGuestMode" to Fields<Q.StartGuestMode>(listOf("label" to label), { listOf(it.label) }) {
        Q.StartGuestMode(it[0])
      }.obj().nullable(),
      "welcomeDescription" to value(Q::WelcomeDescription) { it.value },
      "signIn" to Fields<Q.SignIn>(listOf("label" to label1), { listOf(it.label) }) { Q.SignIn(it[0]) }.obj().nullable(),
    ),
    { listOf(it.flowKey, it.recaptchaConfiguration, it.userLoginId, it.password, it.supportsSignup,
        it.startGuestMode, it.welcomeDescription, it.signIn) },
  ) { Q.NgpLoginConfiguration(it.required(0), it[1], it[2], it[3], it[4], it[5], it[6], it[7]) }.obj().nullable()

  /**
   * code is non-null, while phoneCodePrefix and name may be null. The object adapter is not
   * nullable, so countries may be a null list but may not hold null entries.
   */
  private val country = Fields<Q.Country>(
    listOf("phoneCodePrefix" to NullableStringAdapter, "code" to StringAdapter, "name" to value(Q::Name) { it.value }),
    { listOf(it.phoneCodePrefix, it.code, it.name) },
  ) { Q.Country(it[0], it.required(1), it[2]) }.obj()

  /**
   * Entries of contentLines and footerLines are nullable objects, and the builder drops the nulls
   * with filterNotNull, so [{"value":"a"}, null] becomes a single ContentLine("a"). Entries of
   * links must be objects, and each url must be non-null.
   */
  private val corporateInformation = Fields<Q.CorporateInformation>(
    listOf(
      "contentLines" to value(Q::ContentLine) { it.value }.list().nullable(),
      "ctaButtonLabel" to value(Q::CtaButtonLabel) { it.value },
      "footerLines" to value(Q::FooterLine) { it.value }.list().nullable(),
      "links" to Fields<Q.Link>(listOf("label" to label2, "url" to StringAdapter), { listOf(it.label, it.url) }) {
        Q.Link(it[0], it.required(1))
      }.obj().list().nullable(),
      "title" to value(Q::Title) { it.value },
    ),
    { listOf(it.contentLines, it.ctaButtonLabel, it.footerLines, it.links, it.title) },
  ) { Q.CorporateInformation(it.get<List<Q.ContentLine?>?>(0)?.filterNotNull(), it[1],
      it.get<List<Q.FooterLine?>?>(2)?.filterNotNull(), it[3], it[4]) }.obj().nullable()

  /**
   * loginArtwork has no nullable wrapper here or in DataAdapter, so a null list or a null entry
   * fails the read, though an entry's artwork and url may be null.
   */
  private val loginArtwork = Fields<Q.LoginArtwork>(
    listOf("artwork" to Fields<Q.Artwork>(listOf("url" to NullableStringAdapter), { listOf(it.url) }) {
      Q.Artwork(it[0])
    }.obj().nullable()),
    { listOf(it.artwork) },
  ) { Q.LoginArtwork(it[0]) }.obj()

  /** The query's Data: ngpLoginConfiguration, countries, corporateInformation and loginArtwork. */
  val DataAdapter: Adapter<Q.Data> = Fields<Q.Data>(
    listOf(
      "ngpLoginConfiguration" to ngpLoginConfiguration,
      "countries" to country.list().nullable(),
      "corporateInformation" to corporateInformation,
      "loginArtwork" to loginArtwork.list(),
    ),
    { listOf(it.ngpLoginConfiguration, it.countries, it.corporateInformation, it.loginArtwork) },
  ) { Q.Data(it[0], it[1], it[2], it.required(3)) }
}
