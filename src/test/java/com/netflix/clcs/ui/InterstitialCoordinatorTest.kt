/*
 * Drives InterstitialCoordinator end to end under Robolectric. Screens come from
 * ClcsDataSourceImpl talking either to a local HttpServer defined here or to a StandInBackend, and
 * are shown through a HostDialogFragment in a FragmentActivity. Tests act as a user would: they
 * read text from the dialog's Compose semantics and invoke SetText, OnClick and RequestFocus. They
 * then poll the main looper until the expected text appears. Effects and error handling that the
 * coordinator hands out are recorded in clientEffects and alerts, and each request's operation
 * name in requests, so a test can prove a blocked action sent nothing. After each test the server
 * stops and the activity is closed.
 */
package com.netflix.clcs.ui

import backend.StandInBackend
import backend.closeAndIdle
import backend.composeRoot
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.Logger
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.data.ClcsApolloClient
import com.netflix.clcs.data.ClcsDataSourceImpl
import com.netflix.clcs.models.ClientEffectHandler
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.ErrorHandler
import com.netflix.clcs.models.FetchConfig
import com.netflix.clcs.models.FullPagePresenter
import com.netflix.clcs.models.PublicKey
import com.netflix.clcs.models.RecaptchaProvider
import com.netflix.clcs.models.ValidationRule
import com.netflix.clcs.ui.webview.CardVerifyBridge
import com.netflix.hawkins.compose.image.ImageLoader
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.findColorToken
import com.netflix.nfgsdk.internal.interstitials.InterstitialLogger
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialCoordinatorTest {
    /**
     * Operation names in arrival order. Tests compare the whole list, so an extra request from a
     * submit that should have been blocked shows up.
     */
    private val requests = mutableListOf<String>()

    /**
     * CLCSGetMetric answers with a dialog greeting the context asked for, with email and password
     * inputs and a button submitting "signin" with both; CLCSSubmitAction with the next dialog naming
     * the email and the password's length, or an error for "fail"; CLCSRestoreState with the screen of
     * the state asked for.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The request is read fully before answering. Any operation other than CLCSSubmitAction
        // and CLCSRestoreState, including CLCSGetMetric, gets the metric dialog for
        // variables.context.
        createContext("/graphql") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            val variables = request.getJSONObject("variables")
            val operation = request.getString("operationName").also { requests += it }
            // actionId "fail" gets a GraphQL errors body with status 200. CLCSRestoreState uses
            // deepLinkParams itself as the restored dialog's server state, titled "Back again".
            val body = when (operation) {
                "CLCSSubmitAction" -> if (variables.getString("actionId") == "fail") {
                    """{"data":null,"errors":[{"message":"try later"}]}"""
                } else {
                    """{"data":{"action":{"__typename":"CLCSAction","result":{"__typename":"CLCSActionResult","payload":{"__typename":"CLCSPayload",
                    "listener":${dialog("s-${variables.getString("actionId")}", "Signed in as ${email(variables)}")}}}}}}"""
                }
                "CLCSRestoreState" -> """{"data":{"state":{"__typename":"CLCSState","listener":${dialog(variables.getString("deepLinkParams"), "Back again")}}}}"""
                else -> """{"data":{"metric":{"__typename":"CLCSMetric","listener":${dialog("s-${variables.getString("context")}", "Welcome to ${variables.getString("context")}")}}}}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * The root is a CLCSModal presented as DIALOG around the column. The image's onLoadSuccess is
     * CLCSOpenEmailClient, which the first test expects in clientEffects. The password input needs
     * at least 4 characters or shows "Enter a password". The button submits "signin" with the
     * email and password fields.
     */
    private fun dialog(serverState: String, title: String) = """{"__typename":"CLCSScreen","serverState":"$serverState","rootKey":"modal","elements":[
        {"__typename":"CLCSModal","key":"modal","presentation":"DIALOG","content":{"key":"root"}},
        {"__typename":"CLCSColumn","key":"root","children":[{"key":"art"},{"key":"title"},{"key":"email"},{"key":"password"},{"key":"go"}]},
        {"__typename":"CLCSImage","key":"art","image":{"url":"https://images.invalid/art.png","width":40,"height":40},"onLoadSuccess":{"__typename":"CLCSOpenEmailClient"}},
        {"__typename":"CLCSText","key":"title","content":"$title"},
        {"__typename":"CLCSInput","key":"email","fieldKey":"email","placeholder":"Email","inputType":"EMAIL"},
        {"__typename":"CLCSPasswordInput","key":"password","fieldKey":"password","placeholder":"Password","eyeIconTitle":"Show","eyeOffIconTitle":"Hide",
            "validations":[{"check":{"__typename":"CLCSStringValueCheckLength","minLength":4},"errorMessage":{"value":"Enter a password"}}]},
        {"__typename":"CLCSButton","key":"go","label":"Continue","onPress":{"__typename":"CLCSSubmitAction","serverAction":"signin","inputFields":["email","password"]}}]}"""

    private fun email(variables: JSONObject) = with(variables.getJSONArray("queryParams")) {
        "${getJSONObject(0).getJSONObject("value").getString("stringValue")} (${getJSONObject(1).getJSONObject("value").getString("stringValue").length})"
    }

    /**
     * As with server above, the URL uses the port bound at construction, so server must be
     * declared first.
     */
    private val dataSource = ClcsDataSourceImpl(ClcsApolloClient("http://127.0.0.1:${server.address.port}/graphql"), "1.0", false)
    /**
     * setup() takes the activity through create, start and resume, so its fragment manager can
     * show the host dialog. The controller is kept so stop can close it.
     */
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = screen.get()
    /**
     * Effects the coordinator passes to the client handler, in order.
     */
    private val clientEffects = mutableListOf<Effect>()
    /**
     * Error handlings the coordinator passes to the host's ErrorHandler, in order.
     */
    private val alerts = mutableListOf<Effect.ErrorHandling>()
    /**
     * Built over the activity's lifecycleScope and Dispatchers.Main. The coroutines tests launch
     * therefore run on the main looper, and only when a test idles it.
     */
    private val coordinator = InterstitialCoordinator(
        activity.lifecycleScope,
        object : ClientEffectHandler {
            override suspend fun handleClientEffect(effect: Effect) {
                clientEffects += effect
            }
        },
        object : ImageLoader.Factory {
            override fun create(context: Context): ImageLoader = object : ImageLoader {
                // Throws if called, so no image is fetched over the network in these tests.
                override fun loadImage(url: String, profileIcon: Boolean) = throw UnsupportedOperationException("no images here")
            }
        },
        InterstitialLogger({ null }, {}, Logger.INSTANCE),
        object : ErrorHandler {
            override fun handleErrorHandling(effect: Effect.ErrorHandling) {
                alerts += effect
            }

            // No SMS code ever arrives.
            override fun listenForSmsCode() = emptyFlow<String>()

            override fun noOpForAle(): Any = Unit
        },
        object : RecaptchaProvider {
            // Recaptcha setup does nothing here.
            override suspend fun initRecaptcha(siteKey: String) = Unit

            override suspend fun fetchRecaptchaToken(timeoutMillis: Int): String = ""
        },
        Dispatchers.Main,
    )
    /**
     * Every method does nothing. Tests find the dialog only through the "HostDialog" fragment tag,
     * never through this presenter.
     */
    private val host = object : FullPagePresenter {
        override fun contentPadding() = PaddingValues()
        override fun presentFullPage(presentation: FullPagePresenter.FullPage) = Unit
        override fun dismissFullPage() = Unit
        override fun showOverlay(content: @Composable () -> Unit) = Unit
        override fun showDialog(content: @Composable () -> Unit) = Unit
    }

    @After
    fun stop() {
        // Stops the server first, then pauses, stops and destroys the activity and idles a second
        // so the SDK UI counts as hidden for the next test.
        server.stop(0)
        closeAndIdle(listOf(screen))
    }

    @Test
    fun fetchedScreenShowsInTheHostDialogAndItsButtonSendsTheInputForTheNextScreen() {
        val first = runBlocking { dataSource.fetch("login", emptyMap(), FetchConfig()) }!!.screen
        // show must report true for a fetched screen. The labels are then checked in the same
        // snapshot that first contained "Continue".
        assertTrue(coordinator.show(first, dataSource, host, activity.supportFragmentManager))
        assertTrue(shownUntil { "Continue" in it }.containsAll(listOf("Welcome to login", "Email", "Password", "Continue")))
        // The image's load (a placeholder under Robolectric) runs its effect.
        waitUntil { clientEffects.isNotEmpty() }
        // single() requires exactly one client effect so far.
        assertTrue(clientEffects.single() is Effect.OpenEmailClientEffect)

        // Without the required password, or with one cleared again, the button sends nothing and
        // the password's rule tells why; typed in, both go with the action.
        node("Email").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a@b.c"))
        click("Continue")
        // Three characters are below the rule's minimum of 4, so this value alone would also be
        // refused.
        type("Password", "sec")
        type("Password", "")
        click("Continue")
        assertTrue("Enter a password" in shownUntil { "Enter a password" in it })
        // Only the opening fetch has been sent: neither blocked click reached the server.
        assertEquals(listOf("CLCSGetMetric"), requests)
        node("Password").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        click("Continue")
        assertTrue("Signed in as a@b.c (6)" in shownUntil { "Signed in as a@b.c (6)" in it })
        assertEquals(listOf("CLCSGetMetric", "CLCSSubmitAction"), requests)

        // Back restores the first screen by its server state; back again has nowhere to go and
        // closes the flow and its dialog.
        activity.lifecycleScope.launch { coordinator.execute(Effect.NavigateBack(null, null, null, null)) }
        assertTrue("Back again" in shownUntil { "Back again" in it })
        // The restore is sent as CLCSRestoreState. The server answers with the state it was given,
        // and the dialog shows "Back again".
        assertEquals("CLCSRestoreState", requests.last())
        activity.lifecycleScope.launch { coordinator.execute(Effect.NavigateBack(null, null, null, null)) }
        // Runs the launched back. With no earlier screen left, the flow closes and the
        // "HostDialog" fragment is removed.
        idle()
        assertNull(coordinator.currentInterstitial())
        assertNull(activity.supportFragmentManager.findFragmentByTag("HostDialog"))
    }

    @Test
    fun submitChecksRequiredFieldsAndFailuresGoToTheHost() {
        val first = runBlocking { dataSource.fetch("login", emptyMap(), FetchConfig()) }!!.screen
        // The return value of show is not checked here; idle lets the dialog appear.
        coordinator.show(first, dataSource, host, activity.supportFragmentManager)
        idle()
        // An email field whose one rule is a Pattern "@" with message "Enter an email". It starts
        // with no value, and the final false is passed as it stands.
        val email = StringField("email", null, persistentListOf(ValidationRule.Pattern("@", "Enter an email")), false)
        val errors = mutableListOf<String>()
        coordinator.registerErrorListener({ errors += it }, email)
        var enabled: Boolean? = null
        val submit = Effect.SubmitAction(null, "signin", listOf(Effect.SubmitAction.InputFieldRequirement(email, true)), null)
        // The listener hears the current state at once: false, since the required email has no
        // value yet.
        coordinator.registerEnabledListener({ enabled = it }, submit)
        assertEquals(false, enabled)
        // Wrapped in a Sequential, the submit is still expected to report false through this
        // listener.
        coordinator.registerEnabledListener({ enabled = it }, Effect.Sequential(persistentListOf(submit), null))
        assertEquals(false, enabled)

        // A required field without a valid value stops the submit before any request.
        activity.lifecycleScope.launch { coordinator.execute(submit) }
        // Runs the launched submit. Validation fails, so the field's message reaches the error
        // listener and no request is sent.
        idle()
        assertEquals(listOf("Enter an email"), errors)
        assertEquals(listOf("CLCSGetMetric"), requests)
        coordinator.setFieldValue(Field.FieldValue.StringValue("a@b.c"), email)
        assertEquals(true, enabled)

        // A request the server fails leaves the screen as it was and hands its error handling to
        // the host.
        val handling = Effect.ErrorHandling.Alert("Sorry", null, null, null, null)
        // The server answers "fail" with errors. The coordinator must pass this effect's handling,
        // unchanged, to the ErrorHandler.
        activity.lifecycleScope.launch { coordinator.execute(Effect.SubmitAction(null, "fail", null, handling)) }
        waitUntil { alerts.isNotEmpty() }
        assertEquals(listOf<Effect.ErrorHandling>(handling), alerts)
        // The screen is left as it was ("s-login"), and loading has ended.
        assertEquals("s-login", coordinator.currentInterstitial()!!.serverState)
        assertTrue(coordinator.isLoading().value.not())

        // A card is encrypted into its output field only with the server's key and a card number.
        val number = StringField("number", null, persistentListOf(), false)
        val encrypted = StringField("encrypted", null, persistentListOf(), false)
        val values = mutableListOf<Field.FieldValue?>()
        // Records each value the coordinator writes to the encrypted output field.
        coordinator.registerValueListener({ values += it }, encrypted)
        fun encryptCard(key: PublicKey?) = activity.lifecycleScope.launch {
            coordinator.execute(Effect.EncryptCard(handling, key, encrypted, number, null, null, null, null, null))
        }
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public as RSAPublicKey
        val key = PublicKey(1L, 1, rsa.modulus.toString(16), rsa.publicExponent.toString(16))
        // With no key, and then with a key but an empty number field, encryption is refused twice.
        // Adding the earlier failed submit, that makes three alerts.
        encryptCard(null)
        encryptCard(key)
        waitUntil { alerts.size == 3 }
        assertEquals(listOf<Effect.ErrorHandling>(handling, handling, handling), alerts)
        // Neither refused attempt wrote to the output field.
        assertTrue(values.isEmpty())
        coordinator.setFieldValue(Field.FieldValue.StringValue("4111111111111111"), number)
        encryptCard(key)
        idle()
        // With a number set and a usable key, exactly one encrypted value is written.
        assertTrue(values.single() is Field.FieldValue.EncryptedStringValue)
        // A key that can't be read encrypts nothing and hands the error handling to the host too.
        encryptCard(PublicKey(1L, 1, "", ""))
        // The unreadable key adds a fourth alert.
        waitUntil { alerts.size == 4 }
        assertEquals(4, alerts.size)
    }

    @Test
    fun aScreensUnloadEffectRunsWhenTheFlowIsClosed() {
        val fetched = runBlocking { dataSource.fetch("login", emptyMap(), FetchConfig()) }!!.screen
        val goodbye = Effect.ShowToast("Goodbye", 0)
        // Copies the fetched screen, keeping its tree, appearance, theme and field setup, and
        // places goodbye in the slot the coordinator is expected to run when the flow ends.
        val first = with(fetched) {
            Screen(serverState, componentTree, appearance, theme, null, null, goodbye, null, null, null, fieldInitialization, initialFieldValues, null)
        }
        coordinator.show(first, dataSource, host, activity.supportFragmentManager)
        idle()
        // Dismiss closes the flow. The screen's closing effect goes to the client handler, and the
        // coordinator holds no interstitial after.
        activity.lifecycleScope.launch { coordinator.execute(Effect.Dismiss(null, null)) }
        idle()
        assertNull(coordinator.currentInterstitial())
        assertTrue(goodbye in clientEffects)
    }

    @Test
    fun aFlowShownOverAnotherTakesOverTheHostDialog() {
        coordinator.show(runBlocking { dataSource.fetch("login", emptyMap(), FetchConfig()) }!!.screen, dataSource, host, activity.supportFragmentManager)
        shownUntil { "Welcome to login" in it }
        // A second show while the first dialog is up must replace its content in the same host
        // dialog.
        coordinator.show(runBlocking { dataSource.fetch("signup", emptyMap(), FetchConfig()) }!!.screen, dataSource, host, activity.supportFragmentManager)
        assertTrue("Welcome to signup" in shownUntil { "Welcome to signup" in it })
    }

    @Test
    fun thePaymentScreenShowsTheCardFormWhichRefusesABadNumberAndTheStandInTakesNoPayment() {
        val backend = StandInBackend.start(0)
        try {
            val payments = ClcsDataSourceImpl(ClcsApolloClient(backend.graphQlUrl()), "1.0", false)
            val screen = runBlocking { payments.fetch("payment", emptyMap(), FetchConfig()) }!!.screen
            assertTrue(coordinator.show(screen, payments, host, activity.supportFragmentManager))
            assertTrue(shownUntil { "Start membership" in it }.containsAll(listOf("Card number", "Expiration date", "Security code", "Name on card")))

            // A number that fails the Luhn check is refused with the form's message before anything
            // is sent; with a good number the encrypted card goes to the server, which takes no payment.
            type("Card number", "4111111111111112")
            type("Expiration date", "1240")
            type("Security code", "123")
            type("Date of birth", "12251990")
            click("Start membership")
            assertTrue("Enter a valid card number" in shownUntil { "Enter a valid card number" in it })
            // Only the number changes; the other fields keep what was typed.
            type("Card number", "4111111111111111")
            click("Start membership")
            assertTrue("Your card was not charged" in shownUntil { "Your card was not charged" in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun thePaymentDialogCountsItsOfferDownShowsWhyItAsksForTheDateAndItsLinkBelowADividerClosesTheFlow() {
        val backend = StandInBackend.start(0)
        try {
            val payments = ClcsDataSourceImpl(ClcsApolloClient(backend.graphQlUrl()), "1.0", false)
            val screen = runBlocking { payments.fetch("payment", emptyMap(), FetchConfig()) }!!.screen
            coordinator.show(screen, payments, host, activity.supportFragmentManager)
            val shown = shownUntil { "Not now" in it }
            assertTrue("or" in shown)
            // Accepts "10:00" or "09:50" to "09:59". So up to ten seconds of the countdown may
            // have run between showing the dialog and reading its text.
            assertTrue(shown.any { Regex("Offer ends in (10:00|09:5[0-9])").matches(it) })
            // The link sets the field the answer's content depends on.
            assertTrue("Card issuers ask for it to check the card holder" !in shown)
            click("Why a date of birth?")
            assertTrue("Card issuers ask for it to check the card holder" in shownUntil { "Card issuers ask for it to check the card holder" in it })
            click("Not now")
            // "Not now" closes the flow. The wait covers the work the click posts, and the dialog
            // fragment must be gone too.
            waitUntil { coordinator.currentInterstitial() == null }
            assertNull(coordinator.currentInterstitial())
            assertNull(activity.supportFragmentManager.findFragmentByTag("HostDialog"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun thePlanDialogShowsItsTagSendsTheRadioChosenOnceItsCheckboxIsTickedAndItsAnswerToastClosesTheFlowOnItsTimer() {
        val backend = StandInBackend.start(0)
        try {
            val plans = ClcsDataSourceImpl(ClcsApolloClient(backend.graphQlUrl()), "1.0", false)
            val screen = runBlocking { plans.fetch("plan", emptyMap(), FetchConfig()) }!!.screen
            // The screen names its tag's icon and its plans' border colours by token: each resolves by its name.
            val parts = parts(screen.componentTree.root)
            assertEquals("flag-fill", parts.filterIsInstance<com.netflix.clcs.models.Tag>().single().icon?.name())
            val stops = parts.filterIsInstance<com.netflix.clcs.models.GradientBorderContainer>().single().colorStops
            // Each token name, resolved in dark mode, must equal the second value of the matching
            // colour stop, in order.
            assertEquals(listOf("surface-system-announce", "surface-system-info-subtle").map {
                resolveColor(findColorToken(Token.Color, it)!!, ColorMode.Dark)
            }, stops.map { it.second })
            coordinator.show(screen, plans, host, activity.supportFragmentManager)
            assertTrue(shownUntil { "Choose" in it }.containsAll(listOf("Most popular", "Basic", "Premium", "I agree to the plan terms", "Cancel at any time", "Not now")))
            // The plan card's button sets the plan to its own; it shows its selected button until another plan is set.
            click("Pick with ads")
            assertTrue("Picked with ads" in shownUntil { "Picked with ads" in it })
            click("Premium")
            assertTrue("Pick with ads" in shownUntil { "Pick with ads" in it })
            // The agreement must be ticked: unticked, or ticked and unticked again, the button sends
            // nothing and the checkbox says why.
            click("Choose")
            click("I agree to the plan terms")
            click("I agree to the plan terms")
            click("Choose")
            // Merged semantics, where the checkbox reports its refusal as an Error property.
            val error = { dialogRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.config.getOrNull(SemanticsProperties.Error) == "Agree to the terms to go on" } }
            waitUntil(error)
            assertTrue(error())
            // Neither refused "Choose" replaced the screen.
            assertEquals("plan", coordinator.currentInterstitial()!!.serverState)
            click("I agree to the plan terms")
            // One more click ticks the box, so some node now reports ToggleableState.On.
            assertEquals(true, dialogRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .any { it.config.getOrNull(SemanticsProperties.ToggleableState) == androidx.compose.ui.state.ToggleableState.On })
            click("Choose")
            assertTrue("Premium plan chosen" in shownUntil { "Premium plan chosen" in it })
            // Advances the paused main-looper clock two seconds so the answer toast's timer can
            // fire; the wait after it lets the close finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            waitUntil { coordinator.currentInterstitial() == null }
            assertNull(coordinator.currentInterstitial())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theUpiDialogAsksForTheIdOnceAnAppIsPickedSuggestsItsHandlesAndSendsBoth() {
        val backend = StandInBackend.start(0)
        try {
            val upi = ClcsDataSourceImpl(ClcsApolloClient(backend.graphQlUrl()), "1.0", false)
            val screen = runBlocking { upi.fetch("upi", emptyMap(), FetchConfig()) }!!.screen
            coordinator.show(screen, upi, host, activity.supportFragmentManager)
            val shown = shownUntil { "UPI app" in it }
            // The id field stays hidden until an app is picked.
            assertTrue("Pay with UPI" in shown && "UPI ID" !in shown)
            click("UPI app")
            click("Google Pay")
            assertTrue(shownUntil { "UPI ID" in it }.containsAll(listOf("Google Pay", "What is a UPI ID?")))
            // While the id is typed, the app's handles are offered; one picked completes the id.
            node("UPI ID").config[SemanticsActions.RequestFocus].action!!.invoke()
            type("UPI ID", "asha")
            assertTrue(shownUntil { "@okicici" in it }.contains("@oksbi"))
            // Picking a handle completes the id, so the server sees "asha@okicici".
            click("@okicici")
            click("Pay")
            assertTrue("No payment was asked of asha@okicici" in shownUntil { "No payment was asked of asha@okicici" in it })
            // Its close button closes the flow unpressed once its countdown ends.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
            waitUntil { coordinator.currentInterstitial() == null }
            assertNull(coordinator.currentInterstitial())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCardTheStandInMarksForVerificationGoesThroughItsBanksPageBeforeTheAnswer() {
        val backend = StandInBackend.start(0)
        try {
            // Marks this number for verification before the payment flow starts.
            backend.verifyCard("4111111111111111")
            val payments = ClcsDataSourceImpl(ClcsApolloClient(backend.graphQlUrl()), "1.0", false)
            val screen = runBlocking { payments.fetch("payment", emptyMap(), FetchConfig()) }!!.screen
            coordinator.show(screen, payments, host, activity.supportFragmentManager)
            shownUntil { "Start membership" in it }
            type("Card number", "4111111111111111")
            type("Expiration date", "1240")
            type("Security code", "123")
            type("Date of birth", "12251990")
            click("Start membership")
            assertTrue("Confirm the card with its bank" in shownUntil { "Confirm the card with its bank" in it })

            // The web view posts the challenge to the bank's page (3-D Secure), whose script hands the payer's
            // answer to the app's bridge: the test does the page's part, as Robolectric runs no script.
            val md = coordinator.currentInterstitial()!!.serverState.substringAfter("verify:")
            val page = (java.net.URL(backend.graphQlUrl().replace("/graphql", "/acs")).openConnection() as java.net.HttpURLConnection).run {
                doOutput = true
                outputStream.use { it.write("MD=$md".toByteArray()) }
                inputStream.use { it.readBytes().decodeToString() }
            }
            // Pulls the two single-quoted arguments of the page's handleVerifyCardCallbackWithMd
            // call.
            val (paRes, pageMd) = Regex("handleVerifyCardCallbackWithMd\\('([^']*)', '([^']*)'\\)").find(page)!!.destructured
            // The first WebView in the host dialog's window, whose registered bridge the page
            // would call.
            val webView = (activity.supportFragmentManager.findFragmentByTag("HostDialog") as HostDialogFragment).dialog!!.window!!.decorView.webView()!!
            (shadowOf(webView).getJavascriptInterface("__NETFLIX_ANDROID_BRIDGE__") as CardVerifyBridge).handleVerifyCardCallbackWithMd(paRes, pageMd)
            assertTrue("Your card was not charged" in shownUntil { "Your card was not charged" in it })
        } finally {
            backend.stop()
        }
    }

    /**
     * Depth-first search returning the first WebView at or below this view, or null.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** The screen's models under [of], walked through their fields. */
    private fun parts(of: Any?, seen: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())): List<Any> = when {
        // seen compares by identity, so shared and cyclic objects are visited once. Null
        // contributes nothing.
        of == null || !seen.add(of) -> emptyList()
        of is Iterable<*> -> of.flatMap { parts(it, seen) }
        // Only classes in com.netflix.clcs packages count as models: the object itself, then each
        // non-static field read through reflection, private ones included. Any other type ends the
        // walk.
        of.javaClass.name.startsWith("com.netflix.clcs") -> listOf(of) + of.javaClass.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }.flatMap { it.isAccessible = true; parts(it.get(of), seen) }
        else -> emptyList()
    }

    /**
     * Sets the text of the first merged node whose Text includes exactly this label, such as a
     * field shown with that placeholder.
     */
    private fun type(label: String, text: String) = node(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * Runs the main-looper tasks that are already due, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds of wall time, 20 ms apart, and does not fail on timeout: callers
     * assert afterwards. The last idle runs work posted by the final check.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Returns the snapshot from the last check. On timeout that is the last text seen, so the
     * caller's own assertion fails on it.
     */
    private fun shownUntil(done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        waitUntil { texts = shown(); done(texts) }
        return texts
    }

    /**
     * Null until the "HostDialog" fragment exists and its dialog has a window.
     */
    private fun dialogRoot(): ViewRootForTest? {
        val fragment = activity.supportFragmentManager.findFragmentByTag("HostDialog") as? HostDialogFragment
        return fragment?.dialog?.window?.decorView?.composeRoot()
    }

    /**
     * Unmerged texts of the dialog in tree order, or an empty list while no dialog is shown.
     */
    private fun shown(): List<String> = dialogRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Merged semantics, so a control's label is found on the node that carries its actions. first
     * throws if no node matches.
     */
    private fun node(label: String) = dialogRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

    private fun click(label: String) {
        // Idles afterwards so the work the click posts runs before the caller checks.
        node(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
