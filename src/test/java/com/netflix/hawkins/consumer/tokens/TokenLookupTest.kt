package com.netflix.hawkins.consumer.tokens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import com.netflix.hawkins.consumer.tokens.color.Border
import com.netflix.hawkins.consumer.tokens.color.tagBorderFill
import com.netflix.hawkins.consumer.tokens.color.toastSurface
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** J65: the server's dimension-by-key and typography-by-name lookups. */
class TokenLookupTest {
    @Test
    fun dimensionAndTypographyResolveByExactName() {
        val scale = Token.Dimension.DEFAULT_SCALE
        val space4 = scale.dimensionForKey("space-4")
        assertNotNull(space4)
        assertSame(space4, scale.dimensionForKey("space-4"))
        assertNotSame(space4, scale.dimensionForKey("space-6"))
        assertNull(scale.dimensionForKey("Space-4"))
        assertNull(scale.dimensionForKey("space-4 "))

        val body = Token.Typography.fromName("body")
        assertNotNull(body)
        assertNotSame(body, Token.Typography.fromName("caption"))
        assertEquals("netflix sans", Token.Typography.fromName("toast--text")!!.fontFamily())
        assertNull(Token.Typography.fromName("Body"))
        assertNull(Token.Typography.fromName(""))
    }

    @Test
    fun componentColourWithoutValueResolvesToItsSemanticColourInEachMode() {
        for (mode in ColorMode.values()) {
            assertEquals(resolveColor(Token.Color.Border, mode), resolveColor(Token.Color.tagBorderFill, mode))
            assertEquals(resolveColor(Token.Color.semantic("surface"), mode), resolveColor(Token.Color.toastSurface, mode))
        }
        assertNotEquals(resolveColor(Token.Color.toastSurface, ColorMode.Dark), resolveColor(Token.Color.toastSurface, ColorMode.Light))
        // A component colour the tree holds keeps its own value; a semantic one it holds is found by shortening.
        assertSame(diff.getMetric(Token.Color, "checkbox--surface-selected"), Token.Color.component("checkbox--surface-selected"))
        assertSame(diff.getMetric(Token.Color, "surface-system-announce"), Token.Color.component("toast--surface-system-announce-strong"))
        assertEquals(13, Token.Typography.component("tag--text-small").styles()[HawkinsTheme.Base]!!.fontSize)
        assertEquals(16, Token.Dimension.component("tag--space-16").dimensions()[HawkinsTheme.Base])
    }
}
