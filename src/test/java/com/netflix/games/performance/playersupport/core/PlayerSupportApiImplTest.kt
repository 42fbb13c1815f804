package com.netflix.games.performance.playersupport.core

import com.netflix.games.performance.playersupport.PlayerSupportApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerSupportApiImplTest {
    private fun api(): PlayerSupportApi =
        PlayerSupportApiImpl(object : HelpModalTrigger { override fun showHelpModal() {} }, AttributeStoreProvider.store)

    @Test
    fun attributesAreSharedCheckedAndCapped() {
        val game = api()
        val other = api()
        assertNull(game.setAttribute("level", "3").error)
        assertEquals(mapOf("level" to "3"), other.getAllAttributes())

        assertEquals(-10001, game.setAttribute("", "x").error!!.code)
        assertEquals(-10002, game.setAttribute("k", "é".repeat(513)).error!!.code)
        (1 until 100).forEach { assertNull(game.setAttribute("key$it", "v").error) }
        assertEquals(-10003, game.setAttribute("one too many", "v").error!!.code)
        assertNull(game.setAttribute("level", "4").error)

        other.resetAttribute("level")
        assertEquals(99, game.getAllAttributes().size)
        assertNull(game.getAllAttributes()["level"])
    }
}
