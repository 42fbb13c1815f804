package com.netflix.hawkins.consumer.tokens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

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
}
