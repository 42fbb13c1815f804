/*
 * Checks how design tokens are found by name and resolved. Dimensions are looked up by exact key
 * on a scale, typography by exact name, and colours either directly or by falling back to a
 * semantic colour before being resolved per colour mode. Identity checks expect repeated lookups
 * to hand back the same token object, and value checks expect different roles and states to
 * resolve to different colours. The last test reads the lookup's source file by a relative path,
 * so it needs a working directory from which that path resolves.
 */
package com.netflix.hawkins.consumer.tokens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.netflix.hawkins.consumer.tokens.color.Border
import com.netflix.hawkins.consumer.tokens.color.tagBorderFill
import com.netflix.hawkins.consumer.tokens.color.toastSurface
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** The server's dimension-by-key and typography-by-name lookups. */
class TokenLookupTest {
    @Test
    fun dimensionAndTypographyResolveByExactName() {
        val scale = Token.Dimension.DEFAULT_SCALE
        // Lookup is case- and whitespace-sensitive: only the exact key matches, so "Space-4" and
        // "space-4 " below both give null.
        val space4 = scale.dimensionForKey("space-4")
        assertNotNull(space4)
        // The test expects the scale to hand back the same instance for a key on every call, not a
        // fresh token each time.
        assertSame(space4, scale.dimensionForKey("space-4"))
        assertNotSame(space4, scale.dimensionForKey("space-6"))
        assertNull(scale.dimensionForKey("Space-4"))
        assertNull(scale.dimensionForKey("space-4 "))
        // Another scale hands out the token at that scale, not the default one.
        assertNotSame(space4, Token.Dimension.Scale(2f).dimensionForKey("space-4"))

        val body = Token.Typography.fromName("body")
        assertNotNull(body)
        assertNotSame(body, Token.Typography.fromName("caption"))
        assertEquals("netflix sans", Token.Typography.fromName("toast--text")!!.fontFamily())
        assertNull(Token.Typography.fromName("Body"))
        // An empty name matches nothing rather than falling back to some default style.
        assertNull(Token.Typography.fromName(""))
    }

    @Test
    fun componentColourWithoutValueResolvesToItsSemanticColourInEachMode() {
        // In every mode, a component colour with no value of its own must resolve exactly as the
        // semantic colour it falls back to.
        for (mode in ColorMode.values()) {
            assertEquals(resolveColor(Token.Color.Border, mode), resolveColor(Token.Color.tagBorderFill, mode))
            assertEquals(resolveColor(Token.Color.semantic("surface"), mode), resolveColor(Token.Color.toastSurface, mode))
        }
        // This guards against a fallback that ignores the mode: toastSurface must still differ
        // between Dark and Light.
        assertNotEquals(resolveColor(Token.Color.toastSurface, ColorMode.Dark), resolveColor(Token.Color.toastSurface, ColorMode.Light))
        // A component colour the tree holds keeps its own value; a semantic one it holds is found by shortening.
        assertSame(ColorLookup.fromName(Token.Color, "checkbox--surface-selected"), Token.Color.component("checkbox--surface-selected"))
        // The longer component name toast--surface-system-announce-strong comes back as the very
        // object held under surface-system-announce.
        assertSame(ColorLookup.fromName(Token.Color, "surface-system-announce"), Token.Color.component("toast--surface-system-announce-strong"))
        // Component typography and dimensions are read at the Base theme, which gives 13 as the
        // small tag text size and 16 for tag--space-16.
        assertEquals(13, Token.Typography.component("tag--text-small").styles()[HawkinsTheme.Base]!!.fontSize)
        assertEquals(16, Token.Dimension.component("tag--space-16").dimensions()[HawkinsTheme.Base])
    }

    @Test
    fun everyColourNameOfTheLookupResolvesToAColourThatTellsRolesAndStatesApart() {
        // Collects each quoted name that is followed by an arrow in the lookup's source text,
        // which yields every string branch label it matches on.
        val names = Regex("\"([a-z0-9-]+)\" ->").findAll(java.io.File("src/main/java/com/netflix/hawkins/consumer/tokens/ColorLookup.kt").readText())
            .map { it.groupValues[1] }.toList()
        // Pinning the count means adding or removing a branch in the lookup must update this
        // number.
        assertEquals(624, names.size)
        // Each collected name must be known to fromName and resolve to a non-null colour in Dark
        // mode; the name doubles as the failure message.
        for (name in names) assertNotNull(name, resolveColor(ColorLookup.fromName(Token.Color, name)!!, ColorMode.Dark))
        for (name in listOf("surface", "foreground-primary", "border", "toast--surface")) assertNotNull(name, Token.Color.findColor(name))
        assertNull(Token.Color.findColor("no-such-colour"))
        for (mode in ColorMode.values()) {
            // The helper fails with a null-pointer error if findColorToken does not know the name.
            val colour = { name: String -> resolveColor(findColorToken(Token.Color, name)!!, mode) }
            assertNotEquals(colour("surface"), colour("border"))
            assertNotEquals(colour("surface-system-error"), colour("surface-system-success"))
            assertNotEquals(colour("button--surface-brand"), colour("button--surface-brand-pressed"))
            // A disabled label must be more transparent than the enabled one.
            assertTrue(colour("checkbox--foreground-label-disabled").alpha < colour("checkbox--foreground-label").alpha)
            // Text stays readable: the content colour stands far from the page surface in both modes.
            val (text, page) = colour("foreground-primary") to colour("surface")
            // Red, green and blue are summed for each colour and the sums compared; on a 0-to-1
            // channel scale, white text on a black page would give 3, well above 1.5.
            assertTrue(Math.abs(text.red + text.green + text.blue - page.red - page.green - page.blue) > 1.5f)
        }
    }
}
