/*
 * Turns a CustomFallbackFont's list of font resource ids into a Typeface for Compose. loadBlocking
 * chooses a path by list length: an empty list gives null, one id is loaded directly, and several
 * become a primary family with ordered custom fallbacks. awaitLoad only delegates to loadBlocking.
 */
package com.netflix.hawkins.consumer.tokens.compose

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import androidx.compose.ui.text.font.AndroidFont
import androidx.core.content.res.ResourcesCompat

object CustomFallbackTypefaceLoader : AndroidFont.TypefaceLoader {
    /**
     * Only CustomFallbackFont is accepted; any other AndroidFont throws IllegalArgumentException
     * rather than returning null.
     */
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
        if (font is CustomFallbackFont) {
            if (font.fallbackFonts.isNotEmpty()) {
                val firstFontId = font.fallbackFonts.first().toInt()
                // With a single id there is nothing to fall back to, so the resource is loaded as
                // an ordinary font.
                if (font.fallbackFonts.size == 1) {
                    ResourcesCompat.getFont(context, firstFontId)
                } else {
                    // The first resource is the primary font; the remaining ones are added as fallbacks.
                    val firstFont =
                        Font.Builder(context.resources, firstFontId)
                            .build()
                    val family =
                        FontFamily.Builder(
                            firstFont
                        )
                            .build()
                    val typefaceBuilder =
                        Typeface.CustomFallbackBuilder(
                            family
                        )
                    // Fallbacks are added in list order, so for ids [A, B, C] a glyph missing from
                    // A is looked up in B, then in C.
                    for (
                    resourceId in
                    font.fallbackFonts.drop(1)
                    ) {
                        val fallbackFont =
                            Font.Builder(
                                context.resources,
                                resourceId
                            ).build()
                        val fallbackFamily =
                            FontFamily.Builder(
                                fallbackFont
                            ).build()
                        typefaceBuilder.addCustomFallback(
                            fallbackFamily
                        )
                    }
                    // The requested AndroidFont's weight and style are not read here, so this
                    // typeface always gets a default FontStyle.
                    typefaceBuilder.setStyle(
                        FontStyle()
                    )
                    typefaceBuilder.build()
                }
            } else {
                null
            }
        } else {
            throw IllegalArgumentException(
                "Only CustomFallbackFont supported"
            )
        }

    /**
     * Performs the same blocking load on the caller's coroutine context, without switching
     * threads.
     */
    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? {
        return loadBlocking(context, font)
    }
}
