/*
 * Checks PlayerSupportApiImpl over a two-slot AttributeStore. setAttribute reports error codes
 * -10001 for an empty key, -10002 for an oversized value and -10003 for a new key when the store
 * is full. getAllAttributes returns a snapshot that later resets leave unchanged, and
 * showHelpModal reaches the injected trigger once.
 */
package com.netflix.games.performance.playersupport.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlayerSupportApiImplTest {
    @Test
    fun attributesAreValidatedKeptUpToCapacityAndReadAsACopy() {
        var modals = 0
        val api = PlayerSupportApiImpl(object : HelpModalTrigger {
            override fun showHelpModal() { modals++ }
        }, AttributeStore(capacity = 2))

        assertNull(api.setAttribute("level", "3").error)
        assertEquals(-10001, api.setAttribute("", "x").error!!.code)
        assertEquals(-10002, api.setAttribute("big", "é".repeat(513)).error!!.code)
        assertNull(api.setAttribute("mode", "hard").error)
        // Full: a new key is refused, an existing one is still updated.
        assertEquals(-10003, api.setAttribute("third", "x").error!!.code)
        assertNull(api.setAttribute("level", "4").error)

        val read = api.getAllAttributes()
        api.resetAttribute("mode")
        assertEquals(mapOf("level" to "4", "mode" to "hard"), read)
        assertEquals(mapOf("level" to "4"), api.getAllAttributes())

        api.showHelpModal()
        assertEquals(1, modals)
    }
}
