/*
 * Feeds hand-written JSON answers to generated Apollo operations and checks the typed data that
 * comes out, with no network involved. The private parse extension writes the JSON into an okio
 * Buffer, wraps it in a JSON reader and lets parseResponse read it against the operation's own
 * selections. The tests cover fragments picked by __typename, an enum value the client does not
 * know, fields read under aliases, and an answer missing a required field. In that last case
 * parsing returns a response with no data and an exception set, rather than throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The signup, login-configuration and set-handle operations read the server's answers that the
 * login, signup and identity screens branch on.
 */
class SignupOperationsTest {
  /**
   * Generic over the operation's data type, so one helper serves every operation here. The
   * returned response holds either data or an exception, and dataOrThrow in the tests turns the
   * exception into a test failure.
   */
  private fun <D : Operation.Data> Operation<D>.parse(json: String) =
      parseResponse(Buffer().writeUtf8(json).jsonReader())

  @Test
  fun signupInitReadsTheRegistrationModeAndTheErrorAlert() {
    // The mode is typed NGPSignupRegistrationMode, and the error carries a known reason. Inside
    // the alert, message and secondaryAction are null, while dismissAction is present with a null
    // label, so a null inside a present object can be told apart from a missing object.
    val json = """{"data":{"ngpSignupInit":{"__typename":"NGPSignupFlowState","flowKey":"fk-1",
      "mode":{"__typename":"NGPSignupRegistrationMode","title":{"__typename":"LocalizedString","value":"Create"},
        "email":{"__typename":"AcquisitionTextInputConfiguration","label":{"value":"Email"},"validationPattern":".+@.+",
          "masked":false,"minLength":5,"maxLength":50,"value":null},
        "consents":[{"__typename":"AcquisitionConsent","consentKey":"tos","required":true,
          "label":{"__typename":"LocalizedString","value":"I agree"},"isPreChecked":false}],
        "privacyStatementURL":"https://privacy"},
      "error":{"reason":"ACCOUNT_ALREADY_EXISTS","alert":{"title":{"__typename":"LocalizedString","value":"Exists"},
        "message":null,"errorCode":"E1","dismissAction":{"label":null},"secondaryAction":null}}}}}"""
    // ngpSignupInit and signupFlowState are read with !!, so a null at either level fails with a
    // NullPointerException rather than an assertion.
    val state = NgpRegistrationConfigurationMutation(NGPSignupOptions(), "en").parse(json)
        .dataOrThrow().ngpSignupInit!!.signupFlowState

    assertEquals("fk-1", state.flowKey)
    // Only the fragment branch whose type condition matches __typename is filled: the registration
    // branch is set and the account-confirm branch stays null.
    val registration = state.mode.modeFields.onNGPSignupRegistrationMode!!
    assertNull(state.mode.modeFields.onNGPSignupAccountConfirmMode)
    // "Create" comes from title.value in the JSON and is reached through cpuMetrics.metric, using
    // the names as the generated types have them.
    assertEquals("Create", registration.title!!.cpuMetrics.metric)
    // 50 is email.maxLength in the JSON, read through request.
    assertEquals(50, registration.email!!.request.maxLength)
    // single() fails if consents has zero entries or more than one.
    assertEquals("tos", registration.consents!!.single().latestDiff.consentKey)
    // The string "ACCOUNT_ALREADY_EXISTS" maps to the enum constant with the same name.
    assertEquals(SignupErrorReason.ACCOUNT_ALREADY_EXISTS, state.error!!.reason)
    assertEquals("Exists", state.error!!.alert!!.title!!.locValue.metric)
    assertNotNull(state.error!!.alert!!.dismissAction)
    assertNull(state.error!!.alert!!.dismissAction!!.label)
  }

  @Test
  fun anUnknownModeKeepsItsTypeAndAFlowStateWithoutFlowKeyFails() {
    // One operation instance with a null second argument is reused for both parses below.
    val upgrade = NgpAccountUpgradeMutation(NGPSignupOptions(), null)
    val state = upgrade.parse("""{"data":{"ngpAccountUpgrade":{"__typename":"NGPSignupFlowState","flowKey":"k",
      "mode":{"__typename":"NGPSignupFutureMode"},"error":{"reason":"SOMETHING_NEW","alert":null}}}}""")
        .dataOrThrow().ngpAccountUpgrade!!.signupFlowState
    // A type the client has no branch for still reports its name through __typename, while every
    // known branch stays null.
    assertEquals("NGPSignupFutureMode", state.mode.modeFields.__typename)
    assertNull(state.mode.modeFields.onNGPSignupRegistrationMode)
    // "SOMETHING_NEW" matches no constant, so it becomes UNKNOWN__ instead of failing the parse.
    assertEquals(SignupErrorReason.UNKNOWN__, state.error!!.reason)

    // flowKey is missing here, so this answer yields no data and an exception. dataOrThrow is not
    // used because it would throw.
    val broken = upgrade.parse("""{"data":{"ngpAccountUpgrade":{"__typename":"NGPSignupFlowState",
      "mode":{"__typename":"NGPSignupOrderConfirmMode"}}}}""")
    assertNull(broken.data)
    assertNotNull(broken.exception)
  }

  @Test
  fun loginConfigurationReadsItsAliasedFields() {
    // The JSON puts ngpLoginConfiguration, countries, corporateInformation and loginArtwork side
    // by side under data.
    val data = NgpLoginConfigurationQuery("g1", "en").parse("""{"data":{
      "ngpLoginConfiguration":{"flowKey":"lk","recaptchaConfiguration":{"siteKey":"site","timeoutMs":3000},
        "userLoginId":{"minLength":3,"maxLength":60,"validationPattern":null},"password":null,"supportsSignup":true,
        "startGuestMode":{"label":{"value":"Play as guest"}},"welcomeDescription":{"value":"Hi"},"signIn":null},
      "countries":[{"phoneCodePrefix":"+1","code":"US","name":{"value":"United States"}}],
      "corporateInformation":{"contentLines":[{"value":"line"}],"ctaButtonLabel":null,"footerLines":null,
        "links":[{"label":{"value":"Terms"},"url":"https://terms"}],"title":null},
      "loginArtwork":[{"artwork":{"url":"https://art"}}]}}""").dataOrThrow()

    val config = data.ngpLoginConfiguration!!
    assertEquals("lk", config.flowKey)
    // 3000 is recaptchaConfiguration.timeoutMs in the JSON.
    assertEquals(3000, config.recaptchaConfiguration!!.timeoutMs)
    assertEquals(60, config.userLoginId!!.maxLength)
    assertEquals("Play as guest", config.startGuestMode!!.label!!.value)
    assertEquals("US", data.countries!!.single().code)
    assertEquals("https://terms", data.corporateInformation!!.links!!.single().url)
    // loginArtwork is read without ?. or !!, so it is a non-null list in the data class.
    assertEquals("https://art", data.loginArtwork.single().artwork!!.url)
  }

  @Test
  fun setHandleFillsOnlyTheBranchItsTypeNames() {
    val mutation = SetHandleMutation("Ace")
    // document() is the operation text that gets sent. The backslash stops Kotlin from treating
    // $handle as a string template.
    assertTrue(mutation.document().contains("upiSetHandle(handle: \$handle)"))

    // The upiSetHandle answer is exposed as collector. The success typename fills onHandle and
    // nothing else.
    val ok = mutation.parse("""{"data":{"upiSetHandle":{"__typename":"UPISetHandleSuccess",
      "handle":{"__typename":"UPIHandle","fullHandle":"Ace#12"}}}}""").dataOrThrow().collector!!
    assertEquals("Ace#12", ok.onHandle!!.handle!!.fullHandle)
    assertNull(ok.onModerationError)

    // A moderation-error typename fills onModerationError only.
    val moderated = mutation.parse("""{"data":{"upiSetHandle":{"__typename":"UPIHandleModerationError",
      "alert":{"__typename":"AlertDialog","title":{"__typename":"LocalizedString","value":"Not allowed"},
        "message":null,"errorCode":"M1","dismissAction":null,"secondaryAction":null}}}}""").dataOrThrow().collector!!
    assertNull(moderated.onHandle)
    val alert = moderated.onModerationError!!.moderationError!!.alert
    // The title's text is read through localizedStringFields.value.
    assertEquals("Not allowed", alert.title!!.localizedStringFields.value)
    assertEquals("M1", alert.errorCode)
  }
}
