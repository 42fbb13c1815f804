package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.Token

/** [composeColor] under the name the growth components resolve a colour token by. */
object ColorResolver {
    @Composable
    fun resolve(value: Token.Color): Color = composeColor(value)
}

/** [textStyle] under the name the growth components resolve a typography token by. */
object TypographyResolver {
    @Composable
    fun resolve(value: Token.Typography): TextStyle = textStyle(value)
}
