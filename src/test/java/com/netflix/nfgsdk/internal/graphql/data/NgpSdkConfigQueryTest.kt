/*
 * Checks the NgpSdkConfig query on both sides: serialization of its nested device params, and
 * parsing of the config response through the generated adapters. The parse checks cover null list
 * elements, an unknown enum value, absent optional objects and a nested object that is missing
 * required fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.parseResponse
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace
import com.netflix.nfgsdk.internal.graphql.impl.request.RequestComposer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class NgpSdkConfigQueryTest {
  /**
   * Only osApi and modelName are set; the request test shows that no other device field is sent.
   */
  private val query = NgpSdkConfigQuery(NGPSdkConfigParams(Optional.present(
      NGPAndroidSdkConfigParams(osApi = Optional.present(35), modelName = Optional.present("Pixel")))))

  /**
   * Wraps a config object in the data envelope that parseResponse expects.
   */
  private fun parse(config: String) =
      query.parseResponse(Buffer().writeUtf8("""{"data":{"ngpSdkConfig":$config}}""").jsonReader())

  @OptIn(ApolloInternal::class)
  @Test
  fun requestCarriesOnlyThePresentDeviceParams() {
    val request = RequestComposer("https://gql.test/graphql").compose(ApolloRequest.Builder(query).build())
    val body = Buffer().also { request.body!!.writeTo(it) }
    @Suppress("UNCHECKED_CAST")
    val json = body.jsonReader().readAny() as Map<String, Any?>
    assertEquals("NgpSdkConfig", json["operationName"])
    // The nesting follows the param types: params, then androidParams, then the two present
    // fields.
    assertEquals(mapOf("params" to mapOf("androidParams" to mapOf("osApi" to 35, "modelName" to "Pixel"))), json["variables"])
  }

  @Test
  fun configResponseParsesThroughConfigAdapters() {
    // "LATER_VALUE" is not a known social experience, and the package list holds a null element;
    // both parse without failing.
    val config = parse("""{"androidSdkConfig":{"isSsoDisabled":true,"ssoRevokedAppPackages":["a.b",null],
        "webViewConfig":{"backgroundSetupTimeout":1,"openViewSetupTimeout":2,"openViewTimeout":3},"signupCopyAction":"COPY"},
        "ngpHomeExperience":"DISCOVERY_HOME","ngpPostLoginNavigation":"PROFILE_GATE","ngpSocialExperience":"LATER_VALUE",
        "isRemoteDebugLoggerEnabled":false,
        "ngpFeatureEntitlements":{"entitlements":[{"namespace":"KIDS_GAME","enabled":true}]},
        "ngpPlayerGateConfig":{"gateLocations":["SIGN_IN"],"maximumGateFailures":3,"playerAgeGate":{"minimumAllowedAgeYears":13}}}""")
        .dataOrThrow().ngpSdkConfig

    val android = config.androidSdkConfig!!
    assertEquals(true, android.isSsoDisabled)
    // A null element inside the list is kept as null.
    assertEquals(listOf("a.b", null), android.ssoRevokedAppPackages)
    assertEquals(3, android.webViewConfig!!.openViewTimeout)
    // signupCopyAction is compared through its raw string value.
    assertEquals("COPY", android.signupCopyAction!!.rawValue)
    assertEquals(HomeExperience.DISCOVERY_HOME, config.ngpHomeExperience)
    assertEquals(NGPPostLoginNavigation.PROFILE_GATE, config.ngpPostLoginNavigation)
    // An unrecognised enum string maps to UNKNOWN__ instead of failing the parse.
    assertEquals(NGPSocialExperience.UNKNOWN__, config.ngpSocialExperience)
    assertEquals(false, config.isRemoteDebugLoggerEnabled)
    // appQoeConfig is missing from the JSON and comes out as null.
    assertNull(config.appQoeConfig)
    assertEquals(NgpFeatureNamespace.KIDS_GAME, config.ngpFeatureEntitlements!!.entitlements!!.single().namespace)
    val gate = config.ngpPlayerGateConfig!!
    assertEquals(listOf(NGPPlayerGateLocation.SIGN_IN), gate.gateLocations)
    assertEquals(13, gate.playerAgeGate!!.minimumAllowedAgeYears)
    // Only the minimum age was sent, so the maximum is null.
    assertNull(gate.playerAgeGate!!.maximumAllowedAgeYears)
  }

  @Test
  fun aPartialWebViewConfigFailsTheWholeParse() {
    // webViewConfig carries only openViewTimeout, without the two setup timeouts; the whole
    // response then has no data and an exception set, not just a null webViewConfig.
    val response = parse("""{"androidSdkConfig":{"webViewConfig":{"openViewTimeout":3}}}""")
    assertNull(response.data)
    assertNotNull(response.exception)
  }
}
