/*
 * Opens ThirdPartyLicenseActivity the way the menu does and reads its Compose semantics texts. It
 * checks for the acknowledgements title and for the name, artifact id and licence name of the
 * first entry from getAllLicenses. It also checks that the list holds an
 * androidx.compose.material3 entry. Each opened controller is closed after the test.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.closeAndIdle
import backend.all
import backend.composeRoot
import com.netflix.nfgsdk.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ThirdPartyLicenseActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = closeAndIdle(opened)

    @Test
    fun theScreenListsTheShippedLibrariesWithTheirLicences() {
        // The menu's call: a new task from the application context.
        ThirdPartyLicenseActivity.startActivity(app, newTask = true, netflixActivitySessionKey = "menuKey")
        // Takes the intent that startActivity recorded on the application's shadow and runs the
        // screen up to resumed.
        val activity = Robolectric.buildActivity(ThirdPartyLicenseActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        // Runs the main-looper work due within 100 ms so the list is composed before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val texts = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Uses whatever entry comes first rather than a fixed one, so the check holds for any
        // licence list; first() throws if the list is empty.
        val first = getAllLicenses().first()
        assertTrue(texts.containsAll(listOf(app.getString(R.string.settings_acknowledgements_title), first.name, first.artifactId, first.licenseName)))
        // Checked against the full list, not the screen, so entries beyond what is composed still
        // count.
        assertTrue(getAllLicenses().any { it.artifactId == "androidx.compose.material3" })
    }
}
