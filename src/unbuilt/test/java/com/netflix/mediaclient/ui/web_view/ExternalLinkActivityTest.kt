package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.view.View
import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {

    @Test
    fun anExternalLinkOpensTheInAppWebViewScreenWithItsToolbarAndTheLogoUntilAPageLoads() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExternalLinkActivity.startActivity(game, "https://help.example.test/guidelines", "p1", AppView.webView, "key")
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(ExternalLinkActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ExternalLinkActivity::class.java, intent).setup().get()
        assertNotNull(screen.findViewById<View>(R.id.web_toolbar))
        assertNotNull(screen.findViewById<View>(R.id.externalWebView))
        assertEquals(R.id.centered_logo, screen.binding.flipper.currentView.id)

        screen.setWebViewVisibility(true)
        assertEquals(R.id.externalWebView, screen.binding.flipper.currentView.id)
        assertTrue(screen.isWebViewVisible)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aLinkThatIsNoNetworkUrlIsRefused() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExternalLinkActivity.startActivity(game, "file:///sdcard/page.html", null, AppView.webView, "key")
    }

    @Test
    fun theAccountPageOpensInTheWebViewScreenAndItsPageCanCloseIt() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountWebViewActivity.startActivity(game, "https://account.example.test/settings", "key")
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(AccountWebViewActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(AccountWebViewActivity::class.java, intent).setup().get()
        assertNotNull(screen.findViewById<View>(R.id.externalWebView))
        screen.ResponseToastJSBridge().exit()
        assertTrue(screen.isFinishing)
    }
}
