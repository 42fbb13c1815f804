/*
 * Covers ExternalLinkActivity and AccountWebViewActivity. The tests start them from a plain
 * activity and check the flipper, which shows a logo until the web view is made visible. They
 * check how the web view client handles a link to another site, and that a URL delivered as a new
 * intent survives a stop and restart. They also check that a non-network URL is refused and that
 * the account page's JS bridge exit closes its screen. Every screen is built through open or
 * recorded in opened, so closeScreens tears each one down.
 */
package com.netflix.mediaclient.ui.web_view

import backend.closeAndIdle
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.view.View
import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Builds the activity with the given intent (null lets Robolectric supply a default), runs it
     * up to resumed, and records the controller for teardown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    @After
    fun closeScreens() = closeAndIdle(opened)

    @Test
    fun anExternalLinkOpensTheInAppWebViewScreenWithItsToolbarAndTheLogoUntilAPageLoads() {
        // A bare Activity stands as the caller; intents it starts are recorded on its shadow and
        // read back below.
        val game = open(Activity::class.java)
        ExternalLinkActivity.startActivity(game, "https://help.example.test/guidelines", "p1", AppView.webView, "key")
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(ExternalLinkActivity::class.java.name, intent.component!!.className)

        val screen = open(ExternalLinkActivity::class.java, intent)
        assertNotNull(screen.findViewById<View>(R.id.web_toolbar))
        assertNotNull(screen.findViewById<View>(R.id.externalWebView))
        // Until the web view is made visible, the flipper's current child is the centered logo.
        assertEquals(R.id.centered_logo, screen.binding.flipper.currentView.id)

        screen.setWebViewVisibility(true)
        assertEquals(R.id.externalWebView, screen.binding.flipper.currentView.id)
        assertTrue(screen.isWebViewVisible)
    }

    // an intent with the link, under the key the screen reads it by
    private fun screenIntent(url: String) =
        Intent(RuntimeEnvironment.getApplication(), ExternalLinkActivity::class.java).putExtra(getValue(""), url)

    // an intent with the player's details to pass on and no link
    private fun screenIntent(params: Bundle) =
        Intent(RuntimeEnvironment.getApplication(), ExternalLinkActivity::class.java).putExtra(getValue(""), params)

    /**
     * A main-frame GET with a user gesture and no redirect, so shouldOverrideUrlLoading sees an
     * ordinary top-level click on the given URL.
     */
    private fun linkTo(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aLinkToAnotherSiteIsFollowedWithoutThePlayersDetails() {
        // This screen is given a bundle with a profile entry instead of a link.
        val screen = open(ExternalLinkActivity::class.java, screenIntent(Bundle().apply { putString("profile", "Ann") }))
        // The client is built straight over the screen so its decision can be called without any
        // page load.
        val client = ExternalLinkActivity.ExternalWebViewClient(screen)
        // False lets the WebView follow the link itself; a null lastLoadedUrl shows the client
        // made no loadUrl call of its own, so the bundle's details were not attached to a request.
        assertFalse(client.shouldOverrideUrlLoading(screen.binding.externalWebView, linkTo("https://shop.example.org/offer")))
        assertNull(shadowOf(screen.binding.externalWebView).lastLoadedUrl)
    }

    @Test
    fun aPageOpenedByANewIntentStaysWhenTheScreenComesBack() {
        // The controller is kept so the test can deliver a new intent and drive the lifecycle.
        val controller = Robolectric.buildActivity(ExternalLinkActivity::class.java, screenIntent("https://help.example.test/a"))
            .also { opened.add(it) }.setup()
        // The same WebView instance is checked before and after the new intent.
        val webView = controller.get().binding.externalWebView
        assertEquals("https://help.example.test/a", shadowOf(webView).lastLoadedUrl)

        // The second link arrives through onNewIntent on the running screen.
        controller.newIntent(screenIntent("https://help.example.test/b"))
        // A full pause, stop, restart and resume cycle; the next check shows that coming back does
        // not reload the first intent's URL.
        controller.pause().stop().restart().start().resume()
        assertEquals("https://help.example.test/b", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * The file: URL is rejected inside startActivity itself with IllegalArgumentException, before
     * any screen is built.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aLinkThatIsNoNetworkUrlIsRefused() {
        val game = open(Activity::class.java)
        ExternalLinkActivity.startActivity(game, "file:///sdcard/page.html", null, AppView.webView, "key")
    }

    @Test
    fun theAccountPageOpensInTheWebViewScreenAndItsPageCanCloseIt() {
        val game = open(Activity::class.java)
        AccountWebViewActivity.startActivity(game, "https://account.example.test/settings", "key")
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(AccountWebViewActivity::class.java.name, intent.component!!.className)

        val screen = open(AccountWebViewActivity::class.java, intent)
        assertNotNull(screen.findViewById<View>(R.id.externalWebView))
        // Calls the bridge's exit directly, as the page's script would, and the screen must then
        // be finishing.
        screen.ResponseToastJSBridge().exit()
        assertTrue(screen.isFinishing)
    }
}
