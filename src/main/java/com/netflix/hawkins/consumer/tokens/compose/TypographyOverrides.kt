package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.Token

/** Replaces the TextStyle that textStyle() builds for a typography token; null keeps the token's own. */
fun interface TypographyOverrides {
    fun textStyleFor(typography: Token.Typography): TextStyle?
}

/** Typography overrides for the subtree; none unless a caller provides them. */
val LocalTypographyOverrides = staticCompositionLocalOf<TypographyOverrides?> { null }
