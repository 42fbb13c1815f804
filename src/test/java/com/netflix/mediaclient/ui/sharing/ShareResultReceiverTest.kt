/*
 * Checks that ShareResultReceiver turns chooser broadcasts into ShareResult values for the
 * callback held in its companion field, and that broadcasts received after the callback is cleared
 * add nothing.
 */
package com.netflix.mediaclient.ui.sharing

import android.content.ComponentName
import android.content.Intent
import android.service.chooser.ChooserResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareResultReceiverTest {
    @Test
    fun chooserResultReachesTheWaitingCallback() {
        val results = ArrayList<ShareResult>()
        // The callback is shared by every receiver instance, so setting it once covers the three
        // receivers created below; clearing it at the end also keeps it from reaching later tests.
        ShareResultReceiver.shareCallback = { results.add(it) }
        val context = RuntimeEnvironment.getApplication()
        val chosen = ChooserResult(ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT, ComponentName("com.chat", "Send"), false)
        // A chooser result naming a selected component yields Shared with that component's
        // package, "com.chat"; the intent with no extra on the next line yields Cancelled.
        ShareResultReceiver().onReceive(context, Intent().putExtra(Intent.EXTRA_CHOOSER_RESULT, chosen))
        ShareResultReceiver().onReceive(context, Intent())
        ShareResultReceiver.shareCallback = null
        // With no callback set, this receive must not throw and records nothing, so the list holds
        // exactly two results.
        ShareResultReceiver().onReceive(context, Intent())

        assertEquals(listOf(ShareResult.Shared("com.chat"), ShareResult.Cancelled), results)
    }
}
