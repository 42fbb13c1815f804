/*
 * Gathers font resources in one module-internal object. fonts lists four upright core faces, and
 * thaiMetrics and arabicMetrics wrap each of the same four weights in a CustomFallbackFont that
 * names the core face first and a script subset second. All three lists keep the weight order
 * Black, Bold, Medium, Normal and use FontStyle.Normal throughout, so the entry at a given index
 * has the same weight in every list. The lists are built when the object is first accessed and are
 * exposed as read-only List values.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R

/**
 * Being an object, it has a single instance, and the internal modifier keeps these lists out of
 * reach of other modules.
 */
internal object TokenFonts {
    /**
     * JvmStatic gives Java callers a static getter for each list. This list has no italic faces
     * and no weights other than the four, so a request for any other weight or for italic style
     * finds no exact entry here.
     */
    @JvmStatic
    val fonts = listOf(
        Font(
            resId = R.font.netflix_sans_core_static_full_black,
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_bold,
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_medium,
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        Font(
            resId = R.font.netflix_sans_core_static_full_regular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        )
    )

    // Each entry pairs the core font with the Thai subset of the same weight.
    @JvmStatic
    val thaiMetrics = listOf(
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_thai_static_subset_black
            ),
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_thai_static_subset_bold
            ),
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_thai_static_subset_medium
            ),
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_thai_static_subset_regular
            ),
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        )
    )

    // Each entry pairs the core font with the Arabic subset of the same weight.
    @JvmStatic
    val arabicMetrics = listOf(
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_black,
                R.font.netflix_sans_arabic_static_subset_black
            ),
            weight = FontWeight.Black,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_bold,
                R.font.netflix_sans_arabic_static_subset_bold
            ),
            weight = FontWeight.Bold,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_medium,
                R.font.netflix_sans_arabic_static_subset_medium
            ),
            weight = FontWeight.Medium,
            style = FontStyle.Normal,
        ),
        CustomFallbackFont(
            fallbackFonts = listOf(
                R.font.netflix_sans_core_static_full_regular,
                R.font.netflix_sans_arabic_static_subset_regular
            ),
            weight = FontWeight.Normal,
            style = FontStyle.Normal,
        )
    )
}
